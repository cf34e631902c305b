package images

/** An image address usable as is: absolute URLs only; a relative or missing one gives null (the caller then draws the initial). */
object ImageUrlResolver {
    @JvmStatic fun resolve(url: String?): String? = url?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
}
