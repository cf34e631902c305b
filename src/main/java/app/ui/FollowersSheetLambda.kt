/*
 * Builds the content of two user-list sheets, followers for caseIndex 0 and following for any
 * other value. Each reads the current ChangePasswordState from uiState and passes its list, its
 * loadingFollows flag and a FollowItemContent built from viewModel, onAction and the matching
 * index.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.profile.sync.ChangePasswordModel
import app.profile.sync.ChangePasswordState

/**
 * uiState must hold a ChangePasswordState, because both branches cast its value to that type.
 */
class FollowersSheetLambda(
    @JvmField val uiState: MutableState<*>,
    @JvmField val viewModel: ChangePasswordModel,
    @JvmField val onAction: (Int) -> Unit,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (caseIndex) {
            0 -> {
                // "Abonnés" followers sheet
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !composer.skipping) {
                    // state.value is read inside the composable block, so each run picks up the
                    // latest followers list and loading flag.
                    val state: State<*> = uiState
                    q0.invokeComposable(composer) {
                        ScreenComponents.UserSearchResults(
                            "Abonnés", (state.value as ChangePasswordState).followers,
                            (state.value as ChangePasswordState).loadingFollows, FollowItemContent(viewModel, onAction, 0)
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            else -> {
                // "Abonnements" following sheet
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !composer.skipping) {
                    val state: State<*> = uiState
                    q0.invokeComposable(composer) {
                        ScreenComponents.UserSearchResults(
                            "Abonnements", (state.value as ChangePasswordState).following,
                            (state.value as ChangePasswordState).loadingFollows, FollowItemContent(viewModel, onAction, 1)
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
