package a0

/** R8 outlines: string concatenations and `PathBuilder().moveTo(x, y)`. */
object e_2 {
    @JvmStatic fun p(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun n(a: Any?, b: Int, c: Any?): String = "$a$b$c"
    @JvmStatic fun j(x: Float, y: Float): e1.g_2 = e1.g_2(0).i(x, y)
}
