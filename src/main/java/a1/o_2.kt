package a1

/**
 * The key lambda LazyListScope.items(items, key) builds around the caller's key function:
 * index -> key(items[index]) (an R8-merged library lambda; [kind] only told the merged bodies apart).
 */
class o_2(@JvmField val kind: Int, @JvmField val key: Any, @JvmField val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}
