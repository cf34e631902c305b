package util

/** R8's string-concatenation outline (list keys such as "p_" with an event id). */
object StringUtils {
    @JvmStatic fun concat(a: Any?, b: Any?): String = m.c_2.v(a, b)
}
