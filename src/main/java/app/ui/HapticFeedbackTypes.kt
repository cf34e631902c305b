@file:JvmName("HapticFeedbackTypes")

package app.ui

/** OpenTopoMap tiles of the profile map (read by the screen's lambdas). */
@JvmField val tileSource = ScreenComponents.topoTileSource
