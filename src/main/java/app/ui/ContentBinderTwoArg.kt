/*
 * Turns three untyped arguments and a kind selector into one composable content lambda, so a
 * single class can stand in for several screens and rows that each take three arguments. On
 * invoke, kind picks a branch, which casts first, second and third to the types its target expects
 * and calls that target with the current Composer. The caller must pair each kind with arguments
 * of matching types, or a cast fails when the lambda runs. The incoming changed mask is not
 * forwarded; each call gets its own fixed value through updateChangedFlags.
 */
package app.ui

import admin.ui.UserStateUpdate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.auth2.LoginViewModel
import app.auth2.RegisterViewModel
import app.detail.EventStatsCard
import app.detail.ExpandableSection
import app.event.EventDetailContent
import app.event.detail.EventSubmitAction
import app.event.detail.FlowUpdateAction
import app.feed.FeedScreen
import app.login.LoginScreen
import app.model.ActivitySummary
import app.navigation.NavigationActions
import app.navigation.RouteIdNavigator
import app.register.RegisterScreen
import app.activity.MonthPickerCallback
import app.activity.TitleUrlUpdateHandler
import app.activity.ViewModelAction
import app.ui2.UserDateRow
import com.seldano.data.remote.dto.AdminUserDto
import com.seldano.data.remote.dto.EventDto

class ContentBinderTwoArg(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    unusedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 and 1 hand their target to q0.invokeComposable, while every other kind calls its
        // composable directly with the composer and flags.
        if (kind == 0) {
            // Only the ArrayList type is checked here; the element type of points is not verified.
            val points = first as ArrayList<*>
            // Casts to function types are unchecked at runtime, so a lambda of the wrong shape
            // fails only when it is called, not at this line.
            val onMediaClick = second as (Any) -> Unit
            val modifier = third as Modifier
            q0.invokeComposable(composer) { ScreenComponents.HikeMap(points, onMediaClick, modifier) }
        } else if (kind == 1) {
            val title = first as String
            val value = second as String
            val onNavigate = third as () -> Unit
            q0.invokeComposable(composer) { ScreenComponents.ClickableItem(title, value, onNavigate) }
        } else if (kind == 2) {
            val user = first as AdminUserDto
            val onRoleToggle = second as UserStateUpdate
            val onSuspendToggle = third as UserStateUpdate
            UserDateRow(user, onRoleToggle, onSuspendToggle, composer, updateChangedFlags(1))
        } else if (kind == 3) {
            val navigation = first as NavigationActions
            val onGoToRegister = second as () -> Unit
            val viewModel = third as LoginViewModel
            LoginScreen(navigation, onGoToRegister, viewModel, composer, updateChangedFlags(1))
        } else if (kind == 4) {
            val onRegistered = first as NavigationActions
            val onBack = second as NavigationActions
            val viewModel = third as RegisterViewModel
            RegisterScreen(onRegistered, onBack, viewModel, composer, updateChangedFlags(1))
        } else if (kind == 5) {
            val title = first as String
            val handler = second as TitleUrlUpdateHandler
            val onDismiss = third as () -> Unit
            ExpandableSection(title, handler, onDismiss, composer, updateChangedFlags(385))
        } else if (kind == 6) {
            val summary = first as ActivitySummary
            val onViewMap = second as MonthPickerCallback
            val onDismiss = third as ViewModelAction
            EventStatsCard(summary, onViewMap, onDismiss, composer, updateChangedFlags(1))
        } else if (kind == 7) {
            val event = first as EventDto
            val onDismiss = second as FlowUpdateAction
            val onSubmit = third as EventSubmitAction
            EventDetailContent(event, onDismiss, onSubmit, composer, updateChangedFlags(9))
        } else {
            val onBack = first as NavigationActions
            val onOpen = second as RouteIdNavigator
            val viewModel = third as FeedViewModel
            FeedScreen(onBack, onOpen, viewModel, composer, updateChangedFlags(1))
        }
    }
}
