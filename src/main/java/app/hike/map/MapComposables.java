/*
 * Eight stateless composable bodies for the map screen, one per variant, each created once in the
 * static block and exposed as a named constant. invoke first returns early when the composer may
 * skip. It then emits its variant's content: copy labels for DD and DMS coordinates, messages for
 * an unknown or unavailable GPS position, a back label, a pin emoji, and the my-location vector
 * with its text. Variant numbers are bound in the static block, not by field order.
 */
package app.hike.map;

import kotlin.Unit;



import androidx.compose.runtime.Composer;
import i0.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function2;

import a1.u_2;
import a1.q0_2;

import a.a_2;

import f0.k9;
import f0.q3_2;
import f0.l9;
import f0.h9;

import androidx.compose.ui.Modifier;


import results.ResultUtils;

import e1.f_2;
import e1.e_2;
import androidx.compose.ui.graphics.vector.PathBuilder;
import e1.i0_2;

public final class MapComposables implements Function2 {
    public static final MapComposables copierDd;
    public static final MapComposables copierDms;
    public static final MapComposables myLocationIcon;
    public static final MapComposables myPositionLabel;
    public static final MapComposables noGpsPosition;
    public static final MapComposables backButton;
    public static final MapComposables markerPin;
    public static final MapComposables positionUnknown;

    static {
        // Variants follow creation order: 0 copierDd, 1 copierDms, 2 positionUnknown, 3
        // noGpsPosition, 4 backButton, 5 markerPin, 6 myLocationIcon, 7 myPositionLabel.
        // Renumbering one means changing the switch in invoke to match.
        MapComposables mapComposables = new MapComposables(0);
        copierDd = mapComposables;
        MapComposables mapComposables2 = new MapComposables(1);
        copierDms = mapComposables2;
        MapComposables mapComposables3 = new MapComposables(2);
        positionUnknown = mapComposables3;
        MapComposables mapComposables4 = new MapComposables(3);
        noGpsPosition = mapComposables4;
        MapComposables mapComposables5 = new MapComposables(4);
        backButton = mapComposables5;
        MapComposables mapComposables6 = new MapComposables(5);
        markerPin = mapComposables6;
        MapComposables mapComposables7 = new MapComposables(6);
        myLocationIcon = mapComposables7;
        MapComposables mapComposables8 = new MapComposables(7);
        myPositionLabel = mapComposables8;
    }

    public final int variant;

    public MapComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e_2 imageVectorBuilder;
        int variant = this.variant;
        // Skip when the composer reports that nothing changed.
        if ((((Number) changed).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (variant) {
            case 0:
                // Cases 0 and 1 differ only in their description, "Copier DD" versus "Copier DMS".
                // Both pass the same modifier built by d_2.i with 18.
                q3_2.b(a_2.z(), "Copier DD", androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18), 0L, (Composer) composer, 432, 8);
                return unit;
            case 1:
                q3_2.b(a_2.z(), "Copier DMS", androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18), 0L, (Composer) composer, 432, 8);
                return unit;
            case 2:
                // Cases 2, 3 and 7 call h9.b with only a string and the composer set: "Position
                // inconnue", the no-GPS advice, and "Ma position".
                h9.b("Position inconnue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 3:
                h9.b("Aucune position GPS disponible. Activez le GPS et réessayez.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                return unit;
            case 4:
                q3_2.b(n4.e_2.z(), "Retour", null, 0L, (Composer) composer, 48, 12);
                return unit;
            case 5:
                // The pin emoji takes field c of the k9 value read from composition local l9.a, so
                // it follows whatever that local provides at this point in the tree.
                CompositionLocal compositionLocal = l9.a;
                h9.b("📍", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k9) ((ComposerImpl) composer).l(compositionLocal)).c, (Composer) composer, 6, 0, 65534);
                return unit;
            case 6:
                // The icon vector is built once and cached.
                if (ResultUtils.myLocationVector == null) {
                    // A 24 by 24 viewport named Filled.MyLocation.
                    imageVectorBuilder = new e_2("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0_2.a;
                    // First subpath: a circle of radius 4 around the centre (12, 12), passing
                    // through (12, 8), (8, 12), (12, 16) and (16, 12).
                    PathBuilder pathBuilder = new PathBuilder().moveTo(12.0f, 8.0f);
                    pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                    pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                    pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                    pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                    pathBuilder.close();
                    // Second subpath: the outline of a circle about 8.94 from the centre, with
                    // four arms 2 units wide running out to the viewport edges at 1 and 23 on each
                    // axis.
                    pathBuilder.moveTo(20.94f, 11.0f);
                    pathBuilder.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                    pathBuilder.lineTo(13.0f, 1.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.06f);
                    pathBuilder.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                    pathBuilder.lineTo(1.0f, 11.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.06f);
                    pathBuilder.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                    pathBuilder.lineTo(11.0f, 23.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.06f);
                    pathBuilder.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                    pathBuilder.lineTo(23.0f, 13.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(-2.06f);
                    pathBuilder.close();
                    // Third subpath: a circle of radius 7 around the centre, starting at (12, 19).
                    pathBuilder.moveTo(12.0f, 19.0f);
                    pathBuilder.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                    pathBuilder.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                    pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                    pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                    pathBuilder.close();
                    e_2.a(imageVectorBuilder, pathBuilder.getNodes(), new q0_2(u_2.b));
                    ResultUtils.myLocationVector = imageVectorBuilder.build();
                }
                f_2 imageVector = ResultUtils.myLocationVector;
                q3_2.b(imageVector, "Ma position", null, 0L, (Composer) composer, 48, 12);
                return unit;
            default:
                h9.b("Ma position", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
                return unit;
        }
    }
}
