/*
 * Fills a lazy list with rows for one of two screens: kind 0 builds a user profile, and any other
 * kind builds an event detail page. Which rows appear depends on the state value and the DTO
 * fields read at the moment the builder runs. Each row is added with lazyListScope.item or items
 * and wraps a content class through composableLambdaInstance. The order of the calls is the order
 * of the rows on screen. A row therefore changes only when this builder is invoked again.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import q0.uncheckedCast
import q0.composableLambdaInstance
import app.event.detail.ComposeLambdaCache
import app.event.detail.EventDetailBody
import app.event.ui.EventHeaderItems
import app.event.ui.EventHeadingSection
import app.event.detail.EventDetailUiState
import app.event.detail.EventItemComposable
import app.event.detail.EventItemLambda
import app.event.detail.EventViewModel
import app.navigation.NavigationActions
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.PublicUserDto
import q0.uncheckedCast

class LazyListBuilder(
    val first: Any?,
    val second: Any?,
    val stateHolder: MutableState<*>,
    val third: Any?,
    val fourth: Function<*>,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (kind == 0) {
            val user = first as PublicUserDto
            val viewModel = second as UserProfileViewModel
            val showBlockDialog = third as MutableState<*>
            val onHikeClick = fourth as Function1<*, *>
            val state = stateHolder
            // These two profile rows are always added first, in this order, whatever the view
            // mode.
            lazyListScope.item(content = composableLambdaInstance(-748685081, true, UserBlockSection(user, viewModel, state, showBlockDialog, 1)))
            lazyListScope.item(content = composableLambdaInstance(-1770746594, true, ComposableLambda(state as MutableState<Any?>, viewModel, 1)))
            val message = tileSource
            // The MAP and LIST checks are separate ifs rather than if/else; if viewMode is neither
            // value, only the two top rows and the closing gap item are added.
            if ((state.value as UserProfileUiState).viewMode == ViewMode.MAP) {
                lazyListScope.item(content = composableLambdaInstance(-1921592510, true, ComposableLambda(onHikeClick, state as MutableState<Any?>, 2)))
                // Example: hasMoreHikes true while isLoadingHikes is true adds no load-more row;
                // the row returns once loading finishes.
                if ((state.value as UserProfileUiState).hasMoreHikes && !(state.value as UserProfileUiState).isLoadingHikes) {
                    lazyListScope.item(content = composableLambdaInstance(-779044899, true, UserLoadMoreRow(viewModel, 1)))
                }
            }
            if ((state.value as UserProfileUiState).viewMode == ViewMode.LIST) {
                // An empty list while loading skips the placeholder and goes to the else branch:
                // zero hike rows are added, followed by the progress footer.
                if ((state.value as UserProfileUiState).hikes.isEmpty() && !(state.value as UserProfileUiState).isLoadingHikes) {
                    lazyListScope.item(content = composableLambdaInstance(-881760620, true, UserEmptyHikes(user, 1)))
                } else {
                    val item = (state.value as UserProfileUiState).hikes
                    // CallbackRouter(2) serves as the key function; a null key throws through !!,
                    // and Compose rejects duplicate keys within one lazy list.
                    val keySelector = CallbackRouter(2)
                    val totalCount = item.size
                    // Index-based key and content type derived from the hike list
                    lazyListScope.items(
                        totalCount,
                        { index: Int -> keySelector(item[index])!! },
                        { _: Int -> null },
                        composableLambdaInstance(-632812321, true, FeedItemContent(item, onHikeClick, 2))
                    )
                    if ((state.value as UserProfileUiState).isLoadingHikes) {
                        lazyListScope.item(content = FooterLambdaSet.progressItem.uncheckedCast())
                    }
                }
            }
            // The gap item always closes the profile list.
            lazyListScope.item(content = FooterLambdaSet.gapItem.uncheckedCast())
        } else {
            val event = first as EventDto
            val dateLabel = second as String
            val eventViewModel = third as EventViewModel
            val navigationActions = fourth as NavigationActions
            val coverUrl = event.cover_url
            // A blank cover_url such as "   " adds no cover header, just as null does.
            if (coverUrl != null && !coverUrl.isBlank()) {
                lazyListScope.item(content = composableLambdaInstance(-166589215, true, EventHeaderItems(event, 0)))
            }
            lazyListScope.item(content = composableLambdaInstance(-924898362, true, EventHeadingSection(event, dateLabel, 1)))
            val state = stateHolder
            // Of the next two rows, at most one is added. Followers of an event that is not
            // cancelled get the first. Users who are neither organizer nor follower get the
            // second, again only if the event is not cancelled. An organizer who does not follow
            // gets neither.
            if (event.isFollower && !event.isCancelled) {
                lazyListScope.item(content = composableLambdaInstance(302384152, true, LazyItemContent(state as MutableState<Any?>, eventViewModel, 4)))
            }
            if (!event.isOrganizer && !event.isFollower && !event.isCancelled) {
                lazyListScope.item { EventItemComposable(1, event, state as MutableState<EventDetailUiState>, eventViewModel)(this) }
            }
            // Non-followers get a participant header, then either a placeholder or one row per
            // participant; followers get a different header variant and no participant rows.
            if (!event.isFollower) {
                lazyListScope.item(content = composableLambdaInstance(334021274, true, EventHeaderItems(event, 1)))
                if (event.participants.isEmpty()) {
                    lazyListScope.item(content = ComposeLambdaCache.noParticipantsItemLambda.uncheckedCast())
                } else {
                    val item = event.participants
                    // ItemKeySelector is the typealias for CallbackRouter, here built with kind 22
                    // as the participant key function; the same !! and uniqueness rules as the
                    // hike keys apply.
                    val keySelector = ItemKeySelector(22)
                    val totalCount = item.size
                    // Index-based key and content type derived from the participant list
                    lazyListScope.items(
                        totalCount,
                        { index: Int -> keySelector(item[index])!! },
                        { _: Int -> null },
                        composableLambdaInstance(-632812321, true, EventItemLambda(item, event, eventViewModel, 2))
                    )
                }
            } else {
                lazyListScope.item(content = composableLambdaInstance(-1865322781, true, EventHeaderItems(event, 2)))
            }
            // The organizer of a cancelled event also gets EventDetailBody, the only row here that
            // receives the navigation actions.
            if (event.isOrganizer && event.isCancelled) {
                lazyListScope.item(content = composableLambdaInstance(-1797643813, true, EventDetailBody(eventViewModel, navigationActions, state)))
            }
            // These last two rows are added for every event, after all conditional rows.
            lazyListScope.item { EventItemComposable(0, event, state as MutableState<EventDetailUiState>, eventViewModel)(this) }
            lazyListScope.item(content = ComposeLambdaCache.spacerItemLambda.uncheckedCast())
        }
    }
}


/** The participant key (EventParticipantDto.id) of CallbackRouter, kind 22. */
typealias ItemKeySelector = CallbackRouter
