package app.util

/** A route from its prefix and an id ("detail/" + 12). */
object StringUtils {
    @JvmStatic fun routeFor(id: Int, prefix: String): String = prefix + id
}
