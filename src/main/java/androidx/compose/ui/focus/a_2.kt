package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Modifier.focusRequester(requester) under its R8 name. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
