package app.nodes

/** ComposeUiNode.Constructor and setters under the names app/ui/ScreenContentLambda.kt gives them (p1.j). */
object NodeSetters {
    @JvmField val nodeConstructor: Function0<Any> = p1.j.b
    @JvmField val localsSetter: Function2<*, *, *> = p1.j.e
    @JvmField val measurePolicySetter: Function2<*, *, *> = p1.j.f
    @JvmField val keyHashSetter: Function2<*, *, *> = p1.j.g
}
