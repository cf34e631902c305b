package app.coroutine

/** Typography under its invented name (app.ui.ComposeContentLambda): the f0.k9 bridge. */
typealias Typography = f0.k9

/** Section headers ("Mes événements"): titleSmall. */
val Typography.sectionTitle get() = i
