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
)
