package admin.ui

/** Click callback of a user row (edit or delete: AdminUserCallback, DeleteUserAction). */
typealias UserStateUpdate = () -> Unit
