/*
 * Holds the whole admin screen state as one immutable value: a loading flag, stats, the user list,
 * an error, the fields of the create/edit and delete dialogs, and a pending snackbar message. A
 * change produces a new instance, made either by the data class copy or by the static copy in the
 * companion.
 */
package admin.ui

import com.seldano.data.remote.dto.AdminStatsDto
import com.seldano.data.remote.dto.AdminUserDto

// ── State ─────────────────────────────────────────────────────────────────────

data class AdminUiState(
    val isLoading:        Boolean            = false,
    val stats:            AdminStatsDto?     = null,
    val users:            List<AdminUserDto> = emptyList(),
    val error:            String?            = null,
    // Dialogue création / modification
    val showUserDialog:   Boolean            = false,
    val editingUser:      AdminUserDto?      = null,
    val dialogError:      String?            = null,
    val dialogLoading:    Boolean            = false,
    // Dialogue suppression
    val showDeleteDialog: Boolean            = false,
    val deletingUser:     AdminUserDto?      = null,
    // Feedback toast / snackbar
    val snackbar:         String?            = null,
) {
    companion object {
        /** copy for Java callers with the `$default` mask of the compiled copy: a set bit keeps that field of [s]. */
        @JvmStatic
        fun copy(s: AdminUiState, isLoading: Boolean, stats: AdminStatsDto?, users: List<AdminUserDto>?, error: String?,
                 showUserDialog: Boolean, editingUser: AdminUserDto?, dialogError: String?, dialogLoading: Boolean,
                 showDeleteDialog: Boolean, deletingUser: AdminUserDto?, snackbar: String?, mask: Int): AdminUiState {
            // Bit n maps to the nth constructor field, counting from 0. For example, mask 5 (bits
            // 0 and 2) keeps isLoading and users from s and takes every other field from the
            // arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When bit 2 is clear, users must be non-null, otherwise the !! throws.
            return AdminUiState(
                if (keep(0)) s.isLoading else isLoading, if (keep(1)) s.stats else stats, if (keep(2)) s.users else users!!,
                if (keep(3)) s.error else error, if (keep(4)) s.showUserDialog else showUserDialog,
                if (keep(5)) s.editingUser else editingUser, if (keep(6)) s.dialogError else dialogError,
                if (keep(7)) s.dialogLoading else dialogLoading, if (keep(8)) s.showDeleteDialog else showDeleteDialog,
                if (keep(9)) s.deletingUser else deletingUser, if (keep(10)) s.snackbar else snackbar,
            )
        }
    }
}
