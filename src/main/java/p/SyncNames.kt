/*
 * Lets code refer to Compose's PressGestureScope under the name v0_2.
 */
package p

typealias v0_2 = androidx.compose.foundation.gestures.PressGestureScope
