/*
 * Reads the first token from the store's JWT flow, or null.
 */
package app.navigation

import app.data.AuthTokenStore
import kotlinx.coroutines.flow.firstOrNull

internal class NavStateRefresher(private val store: AuthTokenStore) {
    suspend fun refresh() = store.jwtTokenFlow.firstOrNull()
}
