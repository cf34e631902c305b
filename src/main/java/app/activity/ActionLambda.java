/*
 * Supplies eleven fixed pieces of composable content through one Function2 class, where each
 * public constant fixes a kind from 0 to 10 and invoke switches on it. Kinds 0 to 6 pass a
 * constant French text to h9.b. Kinds 7 to 10 pass the value of a static call plus a French label
 * to q3_2.b. Every branch first applies the same skip test to the composer and the changed bits,
 * and every branch returns Unit. The kind field is final, so one instance per kind can be shared.
 */
package app.activity;

import androidx.compose.runtime.Composer;
import i0.ComposerImpl;
import app.coroutine.a2_2;
import app.coroutine.h9;
import app.coroutine.q3_2;
import f0.y1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Kinds 0 to 10 are held here as shared constants; the constructor stays public, so any other
     * value built elsewhere reaches the default branch.
     */
    public static final ActionLambda FINISHED_MESSAGE = new ActionLambda(0);
    public static final ActionLambda RENAME_HINT = new ActionLambda(1);
    public static final ActionLambda TITLE_LABEL = new ActionLambda(2);
    public static final ActionLambda PAIR_GARMIN_LABEL = new ActionLambda(3);
    public static final ActionLambda EXPORT_ERROR_LABEL = new ActionLambda(4);
    public static final ActionLambda LIVETRACK_LABEL = new ActionLambda(5);
    public static final ActionLambda LIVETRACK_URL = new ActionLambda(6);
    public static final ActionLambda BACK_BUTTON = new ActionLambda(7);
    public static final ActionLambda RENAME_BUTTON = new ActionLambda(8);
    public static final ActionLambda COPY_LINK_BUTTON = new ActionLambda(9);
    public static final ActionLambda SHARE_BUTTON = new ActionLambda(10);

    /**
     * Selects the branch in invoke; values 0 to 9 have their own case, and any other value,
     * including 10, falls to the default.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be a Composer that is a ComposerImpl and p1 must be a Number carrying the
        // changed bits, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // Content is emitted unless the masked changed bits equal 2 and the composer
                // reports skipping. For example, changed 2 gives 2 & 0xB = 2 and skips when
                // skipping, while changed 3 gives 3 and always emits.
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The trailing 6, 0 and 131070 are the same in every h9.b call here; only the
                    // text differs between kinds 0 to 6.
                    h9.b("\uD83C\uDF89 Randonn\u00E9e termin\u00E9e !", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE because Function2 needs an Object result even
                // for content that yields no value.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    h9.b("Renommer la randonn\u00E9e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    h9.b("Titre", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    h9.b("Lier une montre Garmin", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    h9.b("Erreur d'export", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    h9.b("Lien LiveTrack", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The text is a fixed string ending in an ellipsis and is not built from any
                    // session data.
                    h9.b("https://livetrack.garmin.com/session/\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 7 and 8 pass the result of a no-argument static call, the label, null,
                    // 0L and the composer, with 48 and 12 as the last two arguments.
                    q3_2.b(n4.e_2.z(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    q3_2.b(i1.c_2.u(), "Renommer", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 9 and 10 differ from 7 and 8: in place of 0L they pass field i of the
                    // y1_2 value the composer returns for a2_2.a, and the last argument is 4
                    // instead of 12.
                    q3_2.b(
                            a.a_2.z(),
                            "Copier le lien",
                            null,
                            ((y1_2) ((ComposerImpl) composer).consume(a2_2.a)).i,
                            composer,
                            48,
                            4
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 10 and by any kind outside 0 to 9.
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                if ((changed & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same call shape as kind 9, with a different static value and label.
                    q3_2.b(
                            e5.a_2.I(),
                            "Partager",
                            null,
                            ((y1_2) ((ComposerImpl) composer).consume(a2_2.a)).i,
                            composer,
                            48,
                            4
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
