/*
 * Profile-screen names for the change-password state and model types of app.profile.sync.
 */
package profile

typealias ProfileUiState = app.profile.sync.ChangePasswordState
typealias ProfileViewModel = app.profile.sync.ChangePasswordModel
