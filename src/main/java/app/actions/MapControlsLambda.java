/*
 * Supplies the small composable pieces of the map screen's controls as one Function2 that takes a
 * composer and a changed-flags int. The kind field picks the piece: kinds 0, 2 and the default
 * branch emit a text label chosen by a boolean, kind 1 emits k6_2.a or nothing, and kinds 3 and 4
 * emit an icon whose tint depends on the state. Each instance holds one State, and each branch
 * casts or reads its value in its own way. Every branch starts with the same early-return check
 * and returns e7.Unit.INSTANCE.
 */
package app.actions;

import a1.q0_2;

import app.maps.LocationUiKt;
import app.hike.map.MapType;
import app.hike.map.MapProvider;

import f0.a2_2;
import f0.h9;
import f0.k6_2;
import f0.k9;
import f0.l9;
import f0.q3_2;
import f0.y1_2;

import androidx.compose.runtime.State;

public final class MapControlsLambda implements r7.Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 4 have their own case, and any other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * Read on every invoke. Its value must match the branch's cast, or a ClassCastException is
     * thrown: Boolean for kinds 0 and 1, MapType for kind 3 and MapProvider for kind 4. Kind 2 and
     * the default branch read it through LocationUiKt.getBooleanValue.
     */
    public final State state;

    public MapControlsLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                i0.Composer composer = (i0.Composer) composerObj;
                // When the flags masked with 11 equal 2 and composerImpl.E() returns true, R() is
                // called and nothing is emitted for this pass. Every other branch repeats this
                // check.
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl = (i0.ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // A true state shows "Démarrage…" and false shows "Nouvelle rando". Only the label
                // and the composer vary, and all the other arguments are passed as fixed values.
                h9.b(((Boolean) this.state.getValue()).booleanValue() ? "Démarrage…" : "Nouvelle rando", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return e7.Unit.INSTANCE;
            case 1:
                i0.Composer composer2 = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl2 = (i0.ComposerImpl) composer2;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // When the state is false this branch emits nothing, so the slot it fills stays
                // empty.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    // The flags expression evaluates to (6 & 14) | 384 = 6 | 384 = 390.
                    k6_2.a(androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 18), 0L, 2, 0L, 0, composer2, (6 & 14) | 384, 26);
                }
                return e7.Unit.INSTANCE;
            case 2:
                i0.Composer composer3 = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl3 = (i0.ComposerImpl) composer3;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // getBooleanValue returning true gives "Tracking en cours"; otherwise the label is
                // "Trace GPS".
                h9.b(LocationUiKt.getBooleanValue(this.state) ? "Tracking en cours" : "Trace GPS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                return e7.Unit.INSTANCE;
            case 3:
                i0.Composer composer4 = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl4 = (i0.ComposerImpl) composer4;
                    if (composerImpl4.E()) {
                        composerImpl4.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // Builds the satellite icon on first use and caches it.
                e1.f_2 vectorPainterFactory = t7.a_2.f;
                // t7.a_2.f is static, so it is shared by every instance and every kind. Once it is
                // set, later invokes skip the path commands below and reuse the stored object on
                // each recomposition.
                if (vectorPainterFactory == null) {
                    e1.e_2 imageVectorBuilder = new e1.e_2("Filled.Satellite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = e1.i0_2.a;
                    q0_2 solidColor = new q0_2(a1.u_2.b);
                    e1.g_2 pathBuilder = new e1.g_2(0);
                    // Four subpaths follow, each ended by b(), with coordinates inside the 24 by
                    // 24 space passed to the builder above.
                    pathBuilder.i(19.0f, 3.0f);
                    pathBuilder.g(5.0f, 3.0f);
                    pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.n(14.0f);
                    pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.f(14.0f);
                    pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.g(21.0f, 5.0f);
                    pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.b();
                    pathBuilder.i(5.0f, 4.99f);
                    pathBuilder.f(3.0f);
                    pathBuilder.c(8.0f, 6.65f, 6.66f, 8.0f, 5.0f, 8.0f);
                    pathBuilder.g(5.0f, 4.99f);
                    pathBuilder.b();
                    pathBuilder.i(5.0f, 12.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.d(2.76f, 0.0f, 5.0f, -2.25f, 5.0f, -5.01f);
                    pathBuilder.f(2.0f);
                    pathBuilder.c(12.0f, 8.86f, 8.87f, 12.0f, 5.0f, 12.0f);
                    pathBuilder.b();
                    pathBuilder.i(5.0f, 18.0f);
                    pathBuilder.h(3.5f, -4.5f);
                    pathBuilder.h(2.5f, 3.01f);
                    pathBuilder.g(14.5f, 12.0f);
                    pathBuilder.h(4.5f, 6.0f);
                    pathBuilder.g(5.0f, 18.0f);
                    pathBuilder.b();
                    // The path builder's g field and the solid color are handed to the image
                    // builder. Its b() result is what gets stored in the static cache.
                    e1.e_2.a(imageVectorBuilder, pathBuilder.g, solidColor);
                    vectorPainterFactory = imageVectorBuilder.b();
                    t7.a_2.f = vectorPainterFactory;
                }
                e1.f_2 imageVector = vectorPainterFactory;
                long satelliteTint;
                // A state equal to MapType.HYBRID takes the a field of the y1_2 value read through
                // a2_2.a as the tint. Any other value, null included, takes the s field. Each
                // branch opens with its own key in X and closes with s(false), so the two branches
                // stay separate groups.
                if (((MapType) this.state.getValue()) == MapType.HYBRID) {
                    i0.ComposerImpl colorComposer = (i0.ComposerImpl) composer4;
                    colorComposer.X(-1430612987);
                    satelliteTint = ((y1_2) colorComposer.l(a2_2.a)).a;
                    colorComposer.s(false);
                } else {
                    i0.ComposerImpl colorComposer = (i0.ComposerImpl) composer4;
                    colorComposer.X(-1430610706);
                    satelliteTint = ((y1_2) colorComposer.l(a2_2.a)).s;
                    colorComposer.s(false);
                }
                // The icon gets "Vue satellite" as its description and the tint chosen above.
                q3_2.b(imageVector, "Vue satellite", null, satelliteTint, composer4, 48, 4);
                return e7.Unit.INSTANCE;
            case 4:
                i0.Composer composer5 = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl5 = (i0.ComposerImpl) composer5;
                    if (composerImpl5.E()) {
                        composerImpl5.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                e1.f_2 baseMapIcon = t7.a_2.u();
                long baseMapTint;
                // Same choice as for the satellite icon, this time keyed on MapProvider.GOOGLE.
                // Any other provider, or null, gets the s field.
                if (((MapProvider) this.state.getValue()) == MapProvider.GOOGLE) {
                    i0.ComposerImpl colorComposer = (i0.ComposerImpl) composer5;
                    colorComposer.X(-1430596251);
                    baseMapTint = ((y1_2) colorComposer.l(a2_2.a)).a;
                    colorComposer.s(false);
                } else {
                    i0.ComposerImpl colorComposer = (i0.ComposerImpl) composer5;
                    colorComposer.X(-1430594098);
                    baseMapTint = ((y1_2) colorComposer.l(a2_2.a)).s;
                    colorComposer.s(false);
                }
                q3_2.b(baseMapIcon, "Changer de fond de carte", null, baseMapTint, composer5, 48, 4);
                return e7.Unit.INSTANCE;
            default:
                i0.Composer composer6 = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl6 = (i0.ComposerImpl) composer6;
                    if (composerImpl6.E()) {
                        composerImpl6.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // getBooleanValue returning true gives "En attente du signal GPS…"; otherwise the
                // text is "Aucune trace enregistrée".
                String str = LocationUiKt.getBooleanValue(this.state) ? "En attente du signal GPS…" : "Aucune trace enregistrée";
                // The values 16 and 10 are applied to u0.n_2.a, and the result is passed to h9.b
                // as its second argument.
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(u0.n_2.a, 16, 10);
                androidx.compose.runtime.CompositionLocal styleLocal = l9.a;
                // The k9 value is read from the composition local l9.a on each pass, and its k
                // field is passed to h9.b.
                k9 eventColors = (k9) ((i0.ComposerImpl) composer6).l(styleLocal);
                h9.b(str, paddedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, eventColors.k, composer6, 48, 0, 65532);
                return e7.Unit.INSTANCE;
        }
    }
}
