/*
 * Gives Android's ContentObserver a second name in this package.
 */
package app.ui3

typealias ContentObserverFlow = android.database.ContentObserver
