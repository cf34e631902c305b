package app.profile.sync

/** Second name of the own-profile view model (app/actions/HikeListScreen.kt). */
typealias ProfileViewModel = ChangePasswordModel
