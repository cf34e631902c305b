package app.coords

import app.hike.map.MapComposeLambdas

/** The copy icons of the position card (ScreenLambda2's last kind). */
object CoordinateComposables {
    @JvmField val decimalActionIcon: q0.a_2 = MapComposeLambdas.copierDdLambda
    @JvmField val dmsActionIcon: q0.a_2 = MapComposeLambdas.copierDmsLambda
}
