/*
 * Lets code call Compose's observable SnapshotStateList StateList.
 */
package snapshots

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
