package misc

/** R8 outlines under invented names: string concatenation and PathBuilder().moveTo(x, y). */
object MiscCalls {
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = a0.e_2.p(a, b, c)
    @JvmStatic fun startPath(x: Float, y: Float): vector.PathBuilder = vector.PathBuilder(0).moveTo(x, y)
}
