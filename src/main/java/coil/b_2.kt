package coil

/** The handler TabContent gives the current tab's own item: kind 1 does nothing. */
class b_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
