/*
 * Names kotlinx.coroutines Job CancellableTask for code that imports this package.
 */
package coroutines

typealias CancellableTask = kotlinx.coroutines.Job
