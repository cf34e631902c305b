/*
 * A two-argument callback whose variant picks between two nested pieces. The default variant calls
 * p0_2.b with the cached new-message title and a q0.f_2.b wrapper around a variant-0 StateLambda
 * that shares the same onBack. Variant 0 calls j2_2.j with onBack and the cached back icon. Both
 * return early when the changed flags allow it.
 */
package app.chat;


import app.coroutine.j2_2;
import app.coroutine.p0_2;

public final class StateLambda implements r7.e_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onBack;

    public StateLambda(kotlin.jvm.functions.Function0 onBack, int variant) {
        this.variant = variant;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        switch(this.variant) {
            case 0:
                i0.m_2 composer = (i0.m_2)composerArg;
                i0.q composerImpl;
                if((((Number)changed).intValue() & 11) == 2 && (composerImpl = (i0.q)composer).E()) {
                    composerImpl.R();
                    return e7.o_2.a;
                }

                // Reads the shared ComposableCacheC wrapper instead of creating a new one on each
                // call.
                q0.a_2 backIcon = ComposableCacheC.NEW_MESSAGE_BACK_ICON_LAMBDA;
                j2_2.j(this.onBack, null, false, null, null, backIcon, composer, 196608, 30);
                return e7.o_2.a;
            default:
                composer = (i0.m_2)composerArg;
                if((((Number)changed).intValue() & 11) == 2 && (composerImpl = (i0.q)composer).E()) {
                    composerImpl.R();
                    return e7.o_2.a;
                }

                // A new variant-0 instance is built on every call, so the nested piece always
                // captures this instance's onBack.
                p0_2.b(ComposableCacheC.NEW_MESSAGE_TITLE_LAMBDA, null, q0.f_2.b(composer, -800317217, new StateLambda(this.onBack, 0)), null, null, null, composer, 390, 122);
                return e7.o_2.a;
        }
    }
}
