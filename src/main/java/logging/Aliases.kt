/*
 * Logger names WorkManager's logging class for this package.
 */
package logging

typealias Logger = androidx.work.Logger
