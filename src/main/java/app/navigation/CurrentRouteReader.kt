/*
 * Turns the stored backend URL into its last path segment, streamed into LastSegmentSetter by
 * collectRoute or read once by readRoute.
 */
package app.navigation

import app.data.SettingsRepository
import kotlinx.coroutines.flow.firstOrNull

internal class CurrentRouteReader(private val store: SettingsRepository) {
    suspend fun collectRoute() {
        store.backendUrlFlow.collect(LastSegmentSetter)
    }

    suspend fun readRoute(): String {
        return store.backendUrlFlow.firstOrNull()?.substringAfterLast('/') ?: ""
    }
}
