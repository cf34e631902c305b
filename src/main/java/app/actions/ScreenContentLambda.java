/*
 * Supplies 23 fixed pieces of Compose content as shared singletons of one Function2 class, told
 * apart only by index. invoke takes the composer and an int of change flags, may skip the group,
 * and otherwise makes a single call. French label strings go to h9.b, and image values with an
 * optional French description go to q3_2.b. Case 21 also builds its image on first use and keeps
 * it in the static settingsIcon field, so the constants and that cache are the only shared state.
 */
package app.actions;

import kotlin.Unit;

import f0.h9;
import f0.q3_2;
import f0.y1_2;

import i0.Composer;
import i0.ComposerImpl;

import r7.Function2;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adding content needs a new constant and a matching case. An index with no case falls into
 * default and shows the same label as LIST_TAB.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Index values run from 0 to 22 in declaration order and match the case numbers in invoke.
     * LIST_TAB, index 22, is handled by default.
     */
    public static final ScreenContentLambda MAP_TAB = new ScreenContentLambda(0);
    public static final ScreenContentLambda SMALL_DELETE_ICON = new ScreenContentLambda(1);
    public static final ScreenContentLambda SMALL_CANCEL_ICON = new ScreenContentLambda(2);
    public static final ScreenContentLambda CLEAR_FILTER_LABEL = new ScreenContentLambda(3);
    public static final ScreenContentLambda CLEAR_FILTER_ICON = new ScreenContentLambda(4);
    public static final ScreenContentLambda DISMISS_ICON = new ScreenContentLambda(5);
    public static final ScreenContentLambda DELETE_ICON = new ScreenContentLambda(6);
    public static final ScreenContentLambda LIVE_TRACK_LINK_RECEIVED = new ScreenContentLambda(7);
    public static final ScreenContentLambda HIKE_NAME_LABEL = new ScreenContentLambda(8);
    public static final ScreenContentLambda DELETE_HIKE_TITLE = new ScreenContentLambda(9);
    public static final ScreenContentLambda FILTER_BY_PERIOD_TITLE = new ScreenContentLambda(10);
    public static final ScreenContentLambda THIS_WEEK_LABEL = new ScreenContentLambda(11);
    public static final ScreenContentLambda THIS_YEAR_LABEL = new ScreenContentLambda(12);
    public static final ScreenContentLambda YEAR_LABEL = new ScreenContentLambda(13);
    public static final ScreenContentLambda ALL_YEARS_LABEL = new ScreenContentLambda(14);
    public static final ScreenContentLambda MONTH_LABEL = new ScreenContentLambda(15);
    public static final ScreenContentLambda ALL_MONTHS_LABEL = new ScreenContentLambda(16);
    public static final ScreenContentLambda SEARCH_PLACEHOLDER = new ScreenContentLambda(17);
    public static final ScreenContentLambda CLOSE_SEARCH_ICON = new ScreenContentLambda(18);
    public static final ScreenContentLambda PROFILE_TITLE = new ScreenContentLambda(19);
    public static final ScreenContentLambda SEARCH_ICON = new ScreenContentLambda(20);
    public static final ScreenContentLambda PROFILE_SETTINGS_ICON = new ScreenContentLambda(21);
    public static final ScreenContentLambda LIST_TAB = new ScreenContentLambda(22);
    /**
     * Set at construction; invoke reads it once and switches on it.
     */
    public final int index;

    /** The settings icon, built on first use. */
    public static e1.f_2 settingsIcon;

    /**
     * The constructor is public and does not check index, so new ScreenContentLambda(99) behaves
     * exactly like LIST_TAB.
     */
    public ScreenContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object $composer, Object num) {
        int index = this.index;
        // Shared return value for every branch, whether the content is skipped or emitted.
        Unit unit = Unit.INSTANCE;
        // Read once before the switch. Only cases 1, 2, 4 and 5 use it, each passing it with 16 to
        // androidx.compose.foundation.layout.d_2.i.
        u0.n_2 companion = u0.n_2.a;
        // Each case renders one fixed piece of content; when nothing changed and skipping is allowed it is skipped.
        switch (index) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                // Masking with 11 keeps bits 0, 1 and 3 and ignores bit 2; skipping is tried only
                // when the result is exactly 2. For example, 6 & 11 = 2 may skip, while 3 & 11 = 3
                // and 10 & 11 = 10 always emit.
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer2;
                    // Even when the flags match, the composer must also report skipping; otherwise
                    // the content is emitted again.
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd moves past this group, so the content from the previous
                        // composition stays in place unchanged.
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fixed label. The same h9.b call shape, differing only in the string, recurs in
                // cases 7 to 17, 19 and default.
                h9.b("Carte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 131070);
                return unit;
            case 1:
                Composer $composer3 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) $composer3;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same image as case 6 (e5.a_2.C()), but with no description and with the 16
                // modifier instead of the value read from the composition local.
                q3_2.b(e5.a_2.C(), null, androidx.compose.foundation.layout.d_2.i(companion, 16), 0L, $composer3, 432, 8);
                return unit;
            case 2:
                Composer $composer4 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) $composer4;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Differs from case 1 only in the image, which comes from t7.a_2.l().
                q3_2.b(t7.a_2.l(), null, androidx.compose.foundation.layout.d_2.i(companion, 16), 0L, $composer4, 432, 8);
                return unit;
            case 3:
                Composer $composer5 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) $composer5;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Field w of the value read from the composition local in f0.a2_2.a is passed as
                // the third argument, where the other labels pass 0L.
                ProvidableCompositionLocal LocalTextStyle = f0.a2_2.a;
                h9.b("Effacer le filtre", null, ((y1_2) ((ComposerImpl) $composer5).consume(LocalTextStyle)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 131066);
                return unit;
            case 4:
                Composer $composer6 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) $composer6;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same image as cases 5 and 18. Here it has no description and takes field w of
                // the value read from f0.a2_2.a, like the label in case 3.
                e1.f_2 imageVectorL = n4.e_2.A();
                androidx.compose.ui.Modifier modifierI = androidx.compose.foundation.layout.d_2.i(companion, 16);
                ProvidableCompositionLocal LocalTextStyle2 = f0.a2_2.a;
                q3_2.b(imageVectorL, null, modifierI, ((y1_2) ((ComposerImpl) $composer6).consume(LocalTextStyle2)).w, $composer6, 432, 0);
                return unit;
            case 5:
                Composer $composer7 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) $composer7;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shares case 4's image and modifier but adds a description and passes 0L in place
                // of the read value.
                q3_2.b(n4.e_2.A(), "Ignorer", androidx.compose.foundation.layout.d_2.i(companion, 16), 0L, $composer7, 432, 8);
                return unit;
            case 6:
                Composer $composer8 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) $composer8;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                e1.f_2 imageVectorC = e5.a_2.C();
                ProvidableCompositionLocal LocalTextStyle3 = f0.a2_2.a;
                // Uses field s of the read value, not w as in cases 3 and 4, and passes no
                // modifier, unlike case 1's use of this image.
                q3_2.b(imageVectorC, "Supprimer", null, ((y1_2) ((ComposerImpl) $composer8).consume(LocalTextStyle3)).s, $composer8, 48, 4);
                return unit;
            case 7:
                Composer $composer9 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) $composer9;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label includes an emoji and is passed unchanged, like the other strings.
                h9.b("🔗 Lien Garmin LiveTrack reçu", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 131070);
                return unit;
            case 8:
                Composer $composer10 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) $composer10;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                h9.b("Nom de la rando", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 131070);
                return unit;
            case 9:
                Composer $composer11 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) $composer11;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the title text is produced in this case.
                h9.b("Supprimer la randonnée ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 131070);
                return unit;
            case 10:
                Composer $composer12 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) $composer12;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 10 to 16 supply the period filter title and its option labels in turn.
                // Each text is fixed, since invoke receives no data beyond the composer and flags.
                h9.b("Filtrer par période", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 131070);
                return unit;
            case 11:
                Composer $composer13 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) $composer13;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                // Nothing in cases 11 to 16 marks which option is selected; each passes only its
                // own string.
                h9.b("Cette semaine", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 131070);
                return unit;
            case 12:
                Composer $composer14 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) $composer14;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                h9.b("Cette année", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 131070);
                return unit;
            case 13:
                Composer $composer15 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) $composer15;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                h9.b("Année", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 131070);
                return unit;
            case 14:
                Composer $composer16 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) $composer16;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                h9.b("Toutes les années", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 131070);
                return unit;
            case 15:
                Composer $composer17 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) $composer17;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                h9.b("Mois", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 131070);
                return unit;
            case 16:
                Composer $composer18 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) $composer18;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                h9.b("Tous les mois", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 131070);
                return unit;
            case 17:
                Composer $composer19 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) $composer19;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // The trailing ellipsis is a single character, not three dots.
                h9.b("Rechercher une rando…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 6, 0, 131070);
                return unit;
            case 18:
                Composer $composer20 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) $composer20;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same image as cases 4 and 5, here with a description and no modifier.
                q3_2.b(n4.e_2.A(), "Fermer la recherche", null, 0L, $composer20, 48, 12);
                return unit;
            case 19:
                Composer $composer21 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) $composer21;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                // Title text with no value read from the composition local, unlike the label in
                // case 3.
                h9.b("Mon profil", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 6, 0, 131070);
                return unit;
            case 20:
                Composer $composer22 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) $composer22;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                // The only case that takes its image from a.a_2.A().
                q3_2.b(a.a_2.A(), "Rechercher", null, 0L, $composer22, 48, 12);
                return unit;
            case 21:
                Composer $composer23 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) $composer23;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                // The settings icon is built once and cached.
                e1.f_2 imageVector = settingsIcon;
                // Only the first run of case 21 takes this branch. The image is built and stored
                // here, and because the field is static, every instance reuses it.
                if (imageVector == null) {
                    // Declared under the name Filled.Settings, with all four dimension arguments
                    // set to 24; the remaining arguments are fixed.
                    e1.e_2 builder = new e1.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = e1.i0_2.a;
                    // The fill is built from a1.u_2.b and attached when the path is added to the
                    // builder.
                    a1.q0_2 fill = new a1.q0_2(a1.u_2.b);
                    // The drawing commands use fixed coordinates and run in this exact order;
                    // changing or reordering any of them changes the drawn shape.
                    e1.g_2 path = a0.e_2.j(19.14f, 12.94f);
                    path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    path.h(2.03f, -1.58f);
                    path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    path.h(-1.92f, -3.32f);
                    path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    path.h(-2.39f, 0.96f);
                    path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    path.g(14.4f, 2.81f);
                    path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    path.f(-3.84f);
                    path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    path.g(9.25f, 5.35f);
                    path.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    path.g(5.24f, 5.33f);
                    path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    path.g(2.74f, 8.87f);
                    path.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    path.h(2.03f, 1.58f);
                    path.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    path.k(0.02f, 0.64f, 0.07f, 0.94f);
                    path.h(-2.03f, 1.58f);
                    path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    path.h(1.92f, 3.32f);
                    path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    path.h(2.39f, -0.96f);
                    path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    path.h(0.36f, 2.54f);
                    path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    path.f(3.84f);
                    path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    path.h(0.36f, -2.54f);
                    path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    path.h(2.39f, 0.96f);
                    path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    path.h(1.92f, -3.32f);
                    path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    path.g(19.14f, 12.94f);
                    path.b();
                    path.i(12.0f, 15.6f);
                    path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    path.k(1.62f, -3.6f, 3.6f, -3.6f);
                    path.k(3.6f, 1.62f, 3.6f, 3.6f);
                    path.j(13.98f, 15.6f, 12.0f, 15.6f);
                    path.b();
                    // Adds the accumulated path data from path.g together with the fill. This must
                    // come after the last drawing command and before build.
                    e1.e_2.a(builder, path.g, fill);
                    imageVector = builder.build();
                    settingsIcon = imageVector;
                }
                // Passes the cached or just-built image with its French description.
                q3_2.b(imageVector, "Paramètres du profil", null, 0L, $composer23, 48, 12);
                return unit;
            // Handles LIST_TAB, index 22, and also any other index the unchecked constructor
            // allows, negative or above 21.
            default:
                Composer $composer24 = (Composer) $composer;
                if ((((Number) num).intValue() & 11) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) $composer24;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the same arguments as case 0's label apart from the string.
                h9.b("Liste", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer24, 6, 0, 131070);
                return unit;
        }
    }
}
