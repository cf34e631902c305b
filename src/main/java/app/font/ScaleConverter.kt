package app.font

/** Compose's font scale converter under the member names app.font.FontScaleConverter overrides. */
interface ScaleConverter : androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    fun toSp(dp: Float): Float
    fun toDp(sp: Float): Float
    override fun convertDpToSp(dp: Float): Float = toSp(dp)
    override fun convertSpToDp(sp: Float): Float = toDp(sp)
}
