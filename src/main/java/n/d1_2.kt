package n

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** The NavHost's entry transition under its R8 name: b() the current entry, c the target entry. */
typealias d1_2 = Transition<Any?>

fun d1_2.b(): Any? = currentState

val d1_2.c: State<Any?> get() = derivedStateOf { targetState }
