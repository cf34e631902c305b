package groupofficon

/** Cache of the hand-built Filled.GroupOff. */
object GroupOffIcon {
    @JvmField var cached: vector.ImageVector? = null
}
