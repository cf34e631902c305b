@file:JvmName("ComposableLambdaInstance")

package q0

/**
 * composableLambdaInstance under the name decompiled Kotlin imports, building a_2 so that the
 * decompiled block gets the wrapped composer; typed by the caller like the a_2 factory.
 */
fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T = a_2(block, tracked, key).uncheckedCast()
