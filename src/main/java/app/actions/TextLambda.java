/*
 * Shows an int as a text composable through h9.b. Kind 0 shows String.valueOf(value), and any
 * other kind shows HikeComposables.formatValue(value). Both kinds first apply the same
 * flags-and-E() early return used by the other map lambdas.
 */
package app.actions;

import f0.h9;

public final class TextLambda implements r7.Function2 {
    public final int kind;
    public final int value;

    /**
     * The constructor takes the value first and the kind second, the reverse of the field order,
     * so the callers' argument order matters.
     */
    public TextLambda(int iValue, int kind) {
        this.kind = kind;
        this.value = iValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                i0.Composer composer = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl = (i0.ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // For example, a value of 1234 shows as "1234", and a value of -5 shows as "-5".
                h9.b(String.valueOf(this.value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return e7.Unit.INSTANCE;
            }
            default: {
                i0.Composer composer = (i0.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2) {
                    i0.ComposerImpl composerImpl = (i0.ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return e7.Unit.INSTANCE;
                    }
                }
                // The displayed text depends entirely on HikeComposables.formatValue, so any
                // change to that formatting affects every non-zero kind.
                h9.b(HikeComposables.formatValue(this.value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return e7.Unit.INSTANCE;
            }
        }
    }
}
