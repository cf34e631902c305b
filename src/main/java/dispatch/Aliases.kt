/*
 * Gives the androidx OnBackPressedDispatcher the name FeedHikeDao within this package.
 */
package dispatch

typealias FeedHikeDao = androidx.activity.OnBackPressedDispatcher
