package app.account

/** The settings view model under the name ActionHandler and ScreenLambda2 give it. */
typealias AccountViewModel = SettingsViewModel
