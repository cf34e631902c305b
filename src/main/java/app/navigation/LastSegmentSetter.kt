/*
 * A flow collector that stores the text after each emitted string's last '/' in
 * LastSegmentHolder.segment.
 */
package app.navigation

import app.state.LastSegmentHolder
import kotlinx.coroutines.flow.FlowCollector

internal object LastSegmentSetter : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LastSegmentHolder.segment = value.substringAfterLast('/')
    }
}
