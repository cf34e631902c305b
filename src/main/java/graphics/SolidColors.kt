package graphics

typealias SolidColor = a1.q0_2

object Colors {
    /** The fill of material icons: black (tinted when drawn). */
    @JvmField val ICON_FILL = a1.u_2.b
}
