/*
 * Composable content that pairs a caller-supplied Function0 with one of five fixed content lambdas
 * chosen by kind and hands both to j2_2.s. Every branch applies the same skip test to the composer
 * and changed bits, then calls j2_2.s with content first and the chosen lambda as the eighth
 * argument. Only that eighth argument differs between kinds.
 */
package app.activity;

import androidx.compose.runtime.Composer;
import i0.ComposerImpl;
import app.actions.ScreenLambdaCache;
import app.hike.map.MapComposeLambdas;
import app.coroutine.j2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    /**
     * Passed unchanged as the first argument of j2_2.s in every branch; it is never invoked here.
     */
    public final Function0 content;
    /**
     * Fixed at construction, so one instance always draws the same lambda.
     */
    public final int kind;

    public ThemedContentLambda(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * composer must be a Composer that is a ComposerImpl and changed must be a Number, or the
     * casts throw ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 0 uses CancelAssociateLambda, 1 CancelRenameLambda, 2 CANCEL_BUTTON, 3 CLOSE_BUTTON,
        // and every other value closeButtonLambda.
        switch (kind) {
            case 0: {
                Composer composer_ = (Composer) composer;
                int changed_ = ((Number) changed).intValue();
                // Emits unless (changed & 0xB) == 2 and the composer is skipping. For example,
                // changed 2 with skipping on calls skipToGroupEnd, while changed 0 gives 0 and
                // emits.
                if ((changed_ & 0xB) != 2 || !((ComposerImpl) composer_).getSkipping()) {
                    // CancelAssociateLambda wraps TrackDialogButtons.cancelAssociateButton, and
                    // CancelRenameLambda, used in kind 1, wraps cancelRenameButton.
                    j2_2.s(content, null, false, null, null, null, null, DialogLambdas.CancelAssociateLambda, composer_, 805306368, 510);
                } else {
                    ((ComposerImpl) composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer_ = (Composer) composer;
                int changed_ = ((Number) changed).intValue();
                if ((changed_ & 0xB) != 2 || !((ComposerImpl) composer_).getSkipping()) {
                    // The remaining arguments (null, false, the nulls, 805306368 and 510) are
                    // identical across all five branches.
                    j2_2.s(content, null, false, null, null, null, null, DialogLambdas.CancelRenameLambda, composer_, 805306368, 510);
                } else {
                    ((ComposerImpl) composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer_ = (Composer) composer;
                int changed_ = ((Number) changed).intValue();
                if ((changed_ & 0xB) != 2 || !((ComposerImpl) composer_).getSkipping()) {
                    // Kinds 2 and 3 take their lambdas from ScreenLambdaCache rather than
                    // DialogLambdas.
                    j2_2.s(content, null, false, null, null, null, null, ScreenLambdaCache.CANCEL_BUTTON, composer_, 805306368, 510);
                } else {
                    ((ComposerImpl) composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer_ = (Composer) composer;
                int changed_ = ((Number) changed).intValue();
                if ((changed_ & 0xB) != 2 || !((ComposerImpl) composer_).getSkipping()) {
                    j2_2.s(content, null, false, null, null, null, null, ScreenLambdaCache.CLOSE_BUTTON, composer_, 805306368, 510);
                } else {
                    ((ComposerImpl) composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer_ = (Composer) composer;
                int changed_ = ((Number) changed).intValue();
                if ((changed_ & 0xB) != 2 || !((ComposerImpl) composer_).getSkipping()) {
                    // Reached by kind 4 and by any other value outside 0 to 3.
                    j2_2.s(content, null, false, null, null, null, null, MapComposeLambdas.closeButtonLambda, composer_, 805306368, 510);
                } else {
                    ((ComposerImpl) composer_).skipToGroupEnd();
                }
                // Returns Unit whether the content was emitted or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
