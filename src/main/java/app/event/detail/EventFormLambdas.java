/*
 * Emits the fixed pieces of the event screens: French labels, placeholders and hints, a
 * cancelled-event banner, and several icons with descriptions. One class serves 29 shared
 * instances, each created in the static initializer with its own index, and invoke switches on
 * that index to choose what to emit. Every case first checks the caller's changed flags and may
 * skip, then emits its content through the composer passed as the first argument. The
 * three-argument form ignores its scope and forwards to the two-argument form. Two icons are built
 * lazily and cached in static fields of other classes.
 */
package app.event.detail;

import kotlin.Unit;
import f0.y1_2;
import f0.a2_2;
import f0.q3_2;
import f0.h9;
import f0.k9;
import f0.l9;
import i0.Composer;
import i0.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import r7.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Implementing both function interfaces lets an instance be passed either as plain content or as
 * content with a receiver scope; both paths end in the same switch.
 */
public final class EventFormLambdas implements Function2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Each of these fields holds the instance the static block creates for one index; callers
     * share these objects rather than constructing new ones.
     */
    public static final EventFormLambdas RetourLambda;
    public static final EventFormLambdas DeleteEventLambda;
    public static final EventFormLambdas DeleteWarningLambda;
    public static final EventFormLambdas DeleteIconLambda;
    public static final EventFormLambdas CommentPlaceholderLambda;
    public static final EventFormLambdas CoverPhotoLambda;
    public static final EventFormLambdas RemoveLambda;
    public static final EventFormLambdas InviteParticipantsLambda;
    public static final EventFormLambdas SearchUserLambda;
    public static final EventFormLambdas InviteLambda;
    public static final EventFormLambdas CancelLambda;
    public static final EventFormLambdas LatitudeLabelLambda;
    public static final EventFormLambdas LatitudeValueLambda;
    public static final EventFormLambdas LongitudeLabelLambda;
    public static final EventFormLambdas LongitudeValueLambda;
    public static final EventFormLambdas TitleRequiredLambda;
    public static final EventFormLambdas TitleLabelLambda;
    public static final EventFormLambdas DescriptionLabelLambda;
    public static final EventFormLambdas DateFormatHintLambda;
    public static final EventFormLambdas DateTimeLabelLambda;
    public static final EventFormLambdas DateFormatPlaceholderLambda;
    public static final EventFormLambdas PlaceNameLabelLambda;
    public static final EventFormLambdas PlaceExampleLambda;
    public static final EventFormLambdas EventsTitleLambda;
    public static final EventFormLambdas CancelIconLambda;
    public static final EventFormLambdas NestedContentLambda;
    public static final EventFormLambdas CreateLabelLambda;
    public static final EventFormLambdas DecorativeIconLambda;
    public static final EventFormLambdas EditIconLambda;
    /**
     * Selects the branch in invoke: 0 to 27 each have a case, and any other value, including
     * EditIconLambda's 28 or a negative number, runs the default edit-icon branch.
     */
    public final int index;

    /**
     * Stores only the index; an instance holds no other state, so the same object can be invoked
     * any number of times from any composition.
     */
    public EventFormLambdas(final int index) {
        this.index = index;
    }

    /** As a button's content: the RowScope is not used. */
    @Override
    public final Object invoke(final Object scope, final Object o, final Object o2) {
        // The composer and the changed flags move up to the first two positions, so one switch
        // serves both call shapes.
        return invoke(o, o2);
    }

    /**
     * Casts the first argument to Composer and the second to Number, so a caller passing other
     * types gets a ClassCastException; each branch makes a single emitting call and returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        int index = this.index;
        u0.n_2 modifierCompanion = u0.n_2.a;
        // The same Unit is returned by every branch, whether it skipped or emitted content.
        Unit unit = Unit.INSTANCE;
        // Each case skips its content while the composer can skip the group.
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The mask 0xb keeps bits 0, 1 and 3 of the changed flags, and skipping is
                    // only considered when the result is exactly 2. For example 2 & 0xb = 2 and 6
                    // & 0xb = 2 may skip, while 3 & 0xb = 3 and 10 & 0xb = 10 always emit the
                    // content again.
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            // Moving the composer to the end of the group lets it keep what this
                            // group recorded in the previous pass instead of emitting it again.
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Passes the fixed description "Retour" with the value from n4.e_2.z() and the
                    // composer; nothing here depends on which event is shown.
                    q3_2.b(n4.e_2.z(), "Retour", null, 0L, composer, 48, 12);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The trailing 6, 0 and 131070 are the same in every plain-text case of this
                    // switch, so a new plain label can copy this call and change only the string.
                    h9.b("Supprimer d\u00e9finitivement", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Accented letters are written as unicode escapes so the source stays ASCII;
                    // the displayed text is the French warning that the deletion cannot be undone.
                    h9.b("Cette action est irr\u00e9versible. L'\u00e9v\u00e9nement sera supprim\u00e9 de tous les fils d'actualit\u00e9.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Build the icon once and cache it.
                    e1.f_2 icon = f4.u_2.e;
                    if (icon == null) {
                        // The builder gets the name Filled.DeleteOutline and the value 24 in four
                        // of its arguments; the remaining arguments are fixed.
                        e1.e_2 builder = new e1.e_2("Filled.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e1.i0_2.a;
                        a1.q0_2 fill = new a1.q0_2(a1.u_2.b);
                        // The path starts from a0.e_2.j(6, 19) and gets three subpaths, each ended
                        // by b(), before its g field is handed to the builder together with the
                        // fill.
                        e1.g_2 path = a0.e_2.j(6.0F, 19.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(8.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.g(18.0F, 7.0F);
                        path.g(6.0F, 7.0F);
                        path.n(12.0F);
                        path.b();
                        path.i(8.0F, 9.0F);
                        path.f(8.0F);
                        path.n(10.0F);
                        path.g(8.0F, 19.0F);
                        path.g(8.0F, 9.0F);
                        path.b();
                        path.i(15.5F, 4.0F);
                        path.h(-1.0F, -1.0F);
                        path.f(-5.0F);
                        path.h(-1.0F, 1.0F);
                        path.g(5.0F, 4.0F);
                        path.n(2.0F);
                        path.f(14.0F);
                        path.g(19.0F, 4.0F);
                        path.b();
                        e1.e_2.a(builder, path.g, fill);
                        icon = builder.build();
                        f4.u_2.e = icon;
                    }
                    // Passes 16 to androidx.compose.foundation.layout.d_2.i here, where cases 6,
                    // 24 and the default pass 18; only these four icon cases pass a modifier and a
                    // color.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 16);
                    ProvidableCompositionLocal colorSchemeLocal = a2_2.a;
                    // The color is field s of the value the composer supplies for a2_2.a and is
                    // read on every composition rather than cached; the 432 here replaces the 48
                    // used by icon cases that pass no modifier.
                    q3_2.b(icon, "Supprimer", modifier, ((y1_2) ((ComposerImpl) composer).consume(colorSchemeLocal)).s, composer, 432, 0);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Ajouter un commentaire\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Build the icon once and cache it.
                    e1.f_2 icon = e5.a_2.e;
                    if (icon == null) {
                        e1.e_2 builder = new e1.e_2("Filled.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e1.i0_2.a;
                        a1.q0_2 fill = new a1.q0_2(a1.u_2.b);
                        // Unlike case 3, the path starts from new e1.g_2(0) and its first point is
                        // set by i(21, 19).
                        e1.g_2 path = new e1.g_2(0);
                        path.i(21.0F, 19.0F);
                        path.m(5.0F);
                        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.e(5.0F);
                        path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.n(14.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(14.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.b();
                        path.i(8.5F, 13.5F);
                        path.h(2.5F, 3.01F);
                        path.g(14.5F, 12.0F);
                        path.h(4.5F, 6.0F);
                        path.e(5.0F);
                        path.h(3.5F, -4.5F);
                        path.b();
                        e1.e_2.a(builder, path.g, fill);
                        icon = builder.build();
                        e5.a_2.e = icon;
                    }
                    // No modifier and a 0L color are passed; 48 and 12 are the flags of every icon
                    // call in this switch that has only a description.
                    q3_2.b(icon, "Photo de couverture", null, 0L, composer, 48, 12);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The vector comes from g5.g_2.N() on each call; this class keeps no cache for
                    // it, unlike cases 3 and 5.
                    e1.f_2 icon = g5.g_2.N();
                    Modifier modifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18);
                    ProvidableCompositionLocal colorSchemeLocal = a2_2.a;
                    q3_2.b(icon, "Retirer", modifier, ((y1_2) ((ComposerImpl) composer).consume(colorSchemeLocal)).s, composer, 432, 0);
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Inviter des participants", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Rechercher un utilisateur", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Uses e5.a_2.G(), from the same class whose field e caches the cover-photo
                    // vector of case 5.
                    q3_2.b(e5.a_2.G(), "Inviter", null, 0L, composer, 48, 12);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // This case reads two provided values: the text style is field o of what the
                    // composer supplies for l9.a, cast to k9, and the color below is field z of
                    // the a2_2.a value.
                    ProvidableCompositionLocal typographyLocal = l9.a;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    TextStyle style = ((k9) composerImpl.consume(typographyLocal)).o;
                    long color = ((y1_2) composerImpl.consume(a2_2.a)).z;
                    // The only text case that passes a modifier, built from 10 and 4 by
                    // androidx.compose.foundation.layout.a_2.j, together with its own color and
                    // style; its trailing ints are 54, 0 and 65528 instead of the plain labels' 6,
                    // 0 and 131070.
                    h9.b("\u274c \u00c9v\u00e9nement annul\u00e9", androidx.compose.foundation.layout.a_2.j(modifierCompanion, 10, 4),
                            color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Latitude", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // A fixed "42.123" is emitted; no coordinate from any event reaches this case,
                    // and case 14 likewise emits a fixed "0.456".
                    h9.b("42.123", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Longitude", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("0.456", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The message is fixed and this case holds no condition, so deciding that the
                    // title is missing rests with the caller.
                    h9.b("Le titre est requis", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The asterisk is part of the label text, here and in case 19.
                    h9.b("Titre *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Description", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Case 18 puts "Format : " before the same pattern that case 20 emits alone;
                    // the pattern is only displayed, and nothing in this class parses a date.
                    h9.b("Format : jj/mm/aaaa hh:mm", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Date et heure *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("jj/mm/aaaa hh:mm", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Lieu (nom)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Ex : Col du Tourmalet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("\u00c9v\u00e9nements", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    e1.f_2 icon = t7.a_2.l();
                    Modifier modifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18);
                    ProvidableCompositionLocal colorSchemeLocal = a2_2.a;
                    // Reads field w of the a2_2.a value, where the delete and remove icons read s
                    // and the edit icon reads a.
                    q3_2.b(icon, "Annuler", modifier, ((y1_2) ((ComposerImpl) composer).consume(colorSchemeLocal)).w, composer, 432, 0);
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The only case that emits neither its own text nor a vector: it hands
                    // ExtraTextStyles.secondaryErrorStyle and the composer to f0.p0_2.b, with null
                    // for the five arguments between them.
                    f0.p0_2.b(ExtraTextStyles.secondaryErrorStyle, null, null, null, null, null, composer, 6, 126);
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    h9.b("Cr\u00e9er", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The only icon in this switch passed with a null description.
                    q3_2.b(g5.g_2.M(), null, null, 0L, composer, 48, 12);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o2).intValue() & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Reached by index 28 and by any index outside 0 to 28, so an instance built
                    // with an unlisted index shows this edit icon instead of failing.
                    e1.f_2 icon = i1.c_2.u();
                    Modifier modifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18);
                    ProvidableCompositionLocal colorSchemeLocal = a2_2.a;
                    q3_2.b(icon, "Modifier", modifier, ((y1_2) ((ComposerImpl) composer).consume(colorSchemeLocal)).a, composer, 432, 0);
                    return unit;
                }
        }
    }

    static {
        // Each index must match the case that emits the named content, since a wrong number here
        // shows another case's content without any error.
        RetourLambda = new EventFormLambdas(0);
        DeleteEventLambda = new EventFormLambdas(1);
        DeleteWarningLambda = new EventFormLambdas(2);
        DeleteIconLambda = new EventFormLambdas(3);
        CommentPlaceholderLambda = new EventFormLambdas(4);
        CoverPhotoLambda = new EventFormLambdas(5);
        RemoveLambda = new EventFormLambdas(6);
        InviteParticipantsLambda = new EventFormLambdas(7);
        SearchUserLambda = new EventFormLambdas(8);
        InviteLambda = new EventFormLambdas(9);
        CancelLambda = new EventFormLambdas(10);
        LatitudeLabelLambda = new EventFormLambdas(11);
        LatitudeValueLambda = new EventFormLambdas(12);
        LongitudeLabelLambda = new EventFormLambdas(13);
        LongitudeValueLambda = new EventFormLambdas(14);
        TitleRequiredLambda = new EventFormLambdas(15);
        TitleLabelLambda = new EventFormLambdas(16);
        DescriptionLabelLambda = new EventFormLambdas(17);
        DateFormatHintLambda = new EventFormLambdas(18);
        DateTimeLabelLambda = new EventFormLambdas(19);
        DateFormatPlaceholderLambda = new EventFormLambdas(20);
        PlaceNameLabelLambda = new EventFormLambdas(21);
        PlaceExampleLambda = new EventFormLambdas(22);
        EventsTitleLambda = new EventFormLambdas(23);
        CancelIconLambda = new EventFormLambdas(24);
        NestedContentLambda = new EventFormLambdas(25);
        CreateLabelLambda = new EventFormLambdas(26);
        DecorativeIconLambda = new EventFormLambdas(27);
        // 28 has no case of its own and is served by the default branch.
        EditIconLambda = new EventFormLambdas(28);
    }
}
