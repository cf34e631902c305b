package app.ui

/** Content type of the feed's lazy rows (kind 0 search results, 1 hikes): none, as items(...) leaves it. */
class ContentTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
