/*
 * Hosts the feed screen, a cached list icon slot, a map icon factory and cursor column lookups
 * passed to app.room.CancelIcons. The screen collects the view model's UI state and keeps one
 * lazy-list state. ScrollNearEndCheck reads that list state inside a derived state, and the
 * derived value keys a launched effect. The same list state drives the LazyColumn, so scrolling is
 * what changes the key.
 */
package icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ComposableLambdaSet
import app.ui.FeedUiState
import app.ui.FeedViewModel
import app.ui.ScreenLambda
import app.ui.ScrollNearEndCheck
import app.ui.TabContent
import app.ui.UiEffectRunner
import q0.uncheckedCast

/** The feed screen (route feed) and the icons of the feed and profile screens. */
object CancelIcons {
    @JvmField var listIconCache: e1.f_2? = null

    /**
     * Builds a new wrapper on each call; nothing caches it.
     */
    @JvmStatic fun getMapIcon(): e1.f_2 = e1.f_2(Icons.Filled.Map)

    /**
     * Followed users' shared hikes, paged as the list nears its end, with the user search on top;
     * the bottom bar leads to the other tabs.
     */
    @JvmStatic
    @Composable
    fun FeedScreen(
        onMain: () -> Any?,
        onEvents: () -> Any?,
        onMessages: () -> Any?,
        onUserClick: (Int) -> Any?,
        onHikeClick: (Int) -> Any?,
        viewModel: FeedViewModel,
    ) {
        val uiState = viewModel.uiState.collectAsState() as MutableState<FeedUiState>
        val listState = rememberLazyListState()
        // remember keeps one derived state across recompositions, and derivedStateOf notifies
        // readers only when the computed result changes, not on every scroll offset.
        val nearEnd = remember { derivedStateOf(ScrollNearEndCheck(listState, 0)) }
        // Keyed on nearEnd.value, the effect is cancelled and relaunched each time that result
        // flips.
        LaunchedEffect(nearEnd.value, UiEffectRunner(viewModel, nearEnd, uiState, null, 0).uncheckedCast())
        // Scaffold padding keeps the list clear of the top and bottom bars.
        Scaffold(
            topBar = ComposableLambdaSet.feedTopBarContent.uncheckedCast(),
            bottomBar = q0.f_2.b(currentComposer, 1617298373, TabContent(onMain, onEvents, onMessages, 0)).uncheckedCast(),
        ) { padding ->
            LazyColumn(
                Modifier.fillMaxSize().padding(padding), listState, PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = ScreenLambda(uiState, viewModel, onUserClick, onHikeClick, 0).uncheckedCast(),
            )
        }
    }

    /** Column lookups of the DAO readers (app.data.EventsQueryCallable, PendingHikeQuery), as app.room.CancelIcons does them. */
    @JvmStatic fun columnIndex(cursor: android.database.Cursor, name: String) = app.room.CancelIcons.columnIndex(cursor, name)

    /**
     * Delegates unchanged, like columnIndex above, so both lookups follow app.room.CancelIcons.
     */
    @JvmStatic fun getColumnIndexOrThrow(cursor: android.database.Cursor, name: String) = app.room.CancelIcons.getColumnIndexOrThrow(cursor, name)
}
