package app.ui

import composeruntime.Composer
import composeruntime.ComposerImpl
import composeruntime.State

/**
 * Composable body for the two follow-list sheets. caseIndex 0 builds the followers sheet, and any
 * other value builds the following sheet.
 */
class FollowersSheetLambda(
    @JvmField val uiState: composeruntime.MutableState,
    @JvmField val onItemClick: ProfileViewModel,
    @JvmField val onAction: functions.Callback,
    @JvmField val caseIndex: Int
) : functions.Function3 {

    /**
     * Always returns the Unit instance, and the receiver is unused.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (caseIndex) {
            0 -> {
                // "Abonnés" followers sheet
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // state.value is read during composition, so a change to the UI state
                    // recomposes the sheet.
                    val state: State = uiState
                    // Both sheets share the single loadingFollows flag. The index passed to
                    // FollowItemContent must stay 0 here and 1 below to match the list shown.
                    FollowSheets.userListSheet(
                        "Abonnés", (state.value as ProfileUiState).followers,
                        (state.value as ProfileUiState).loadingFollows, FollowItemContent(onItemClick, onAction, 0),
                        composer, 70
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return lang.UnitValue.INSTANCE
            }
            else -> {
                // "Abonnements" following sheet
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    val state: State = uiState
                    FollowSheets.userListSheet(
                        "Abonnements", (state.value as ProfileUiState).following,
                        (state.value as ProfileUiState).loadingFollows, FollowItemContent(onItemClick, onAction, 1),
                        composer, 70
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return lang.UnitValue.INSTANCE
            }
        }
    }
}
