@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sync

import androidx.compose.ui.focus.FocusTransactionManager

// The focus transaction's cancel and commit (private in Compose) under the names
// app.callbacks.SwitchLambda (kind 22) calls.
internal object HikeSaveAction {
    fun reportReentry(manager: FocusTransactionManager) = call(manager, "cancelTransaction")
    fun unlock(manager: FocusTransactionManager) = call(manager, "commitTransaction")

    private fun call(manager: FocusTransactionManager, name: String) {
        FocusTransactionManager::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(manager)
    }
}
