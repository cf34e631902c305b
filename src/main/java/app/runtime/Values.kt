/*
 * Untyped aliases for Compose state, plus a plain getter for reading values.
 */
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias MutableValue = MutableState<Any?>
typealias ReadableValue = State<Any?>

fun ReadableValue.getValue(): Any? = value
