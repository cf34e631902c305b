package app.runtime

/** Invented names of the Compose runtime used by app/ui/ScreenContentLambda.kt (see i0/Composers.kt). */
typealias ComposeContext = i0.m_2
typealias ComposeContextImpl = i0.ComposerImpl
typealias ComposerUpdater = i0.a2_2

object NodeUpdates {
    @JvmStatic fun update(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        i0.s_2.S(composer, value, setter)
}
