package groupicon

/** Cache of the hand-built Filled.Group. */
object GroupIcon {
    @JvmField var cached: vector.ImageVector? = null
}
