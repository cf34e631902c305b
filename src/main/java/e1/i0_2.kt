package e1

/** DefaultFillType (PathFillType.NonZero) as its JVM int. */
object i0_2 {
    @JvmField val a: Int = 0
}
