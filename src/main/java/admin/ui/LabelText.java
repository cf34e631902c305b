/*
 * Passes the text given at construction to h9.b when invoked. The exception is when the int
 * argument masked with 11 equals 2 and E() returns true; then R() runs instead. Kind 0, kind 1 and
 * any other kind all make the identical call, so kind does not change what is passed.
 */
package admin.ui;

import f0.h9;

public final class LabelText implements r7.e_2 {
    public final int kind;
    /**
     * Passed to h9.b as it is; this class adds no null check or formatting.
     */
    public final String text;

    public LabelText(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.m_2 composer = (i0.m_2) obj;
        switch (this.kind) {
            case 0:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl = (i0.q) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return e7.o_2.a;
                    }
                }
                // Passes 0 where AdminLabelComposable passes 6 in the same argument position.
                h9.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return e7.o_2.a;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl2 = (i0.q) composer;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        return e7.o_2.a;
                    }
                }
                h9.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return e7.o_2.a;
            default:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    i0.q composerImpl3 = (i0.q) composer;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        return e7.o_2.a;
                    }
                }
                h9.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return e7.o_2.a;
        }
    }
}
