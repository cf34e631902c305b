@file:JvmName("Factory")

package q0


/**
 * Kotlin-only factory with the class's name: for a Function argument it is more specific than the
 * constructor a_2(Any, Boolean, Int), so `content = q0.a_2(block, true, key)` in Kotlin resolves here
 * and T is inferred from the expected (composable) parameter type. Java keeps using `new q0.a_2(...)`.
 */
fun <T> a_2(block: Function<*>, tracked: Boolean, key: Int): T = a_2(block as Any, tracked, key).uncheckedCast()
