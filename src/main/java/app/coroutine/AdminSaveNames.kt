package app.coroutine

import admin.ui.AdminUiState
import app.net.BackendApi
import com.seldano.data.remote.dto.AdminCreateUserRequest
import com.seldano.data.remote.dto.AdminUpdateUserRequest
import com.seldano.data.remote.dto.AdminUserDto

// The user dialog's save (CoroutineStepLambda variant 2) under the names it was written with.
internal suspend fun BackendApi.createUser(request: AdminCreateUserRequest) = createAdminUser(request)
internal suspend fun BackendApi.updateUser(id: Int, request: AdminUpdateUserRequest) = updateAdminUser(id, request)

/** error is the dialog's error, saving its loading flag, showDialog whether it is shown. */
internal fun AdminUiState.copy(error: String? = dialogError, saving: Boolean, showDialog: Boolean = showUserDialog,
                               editingUser: AdminUserDto? = this.editingUser) =
    copy(dialogError = error, dialogLoading = saving, showUserDialog = showDialog, editingUser = editingUser)
