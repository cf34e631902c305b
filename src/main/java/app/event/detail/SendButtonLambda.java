/*
 * Provides three composable content lambdas chosen by caseIndex, each switching its output on
 * isEdit. Cases 0 and 1 emit k6_2.a when isEdit is true and otherwise an a.a_2 image through
 * q3_2.b. Case 0 gives the image the description "Envoyer" and a tint read from the composer, and
 * case 1 gives neither. Any other index shows a text label for editing or creating an event.
 */
package app.event.detail;

import f0.a2_2;
import f0.h9;
import f0.k6_2;
import f0.q3_2;
import f0.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendButtonLambda implements Function2 {

    public final boolean isEdit;
    public final int caseIndex;

    public SendButtonLambda(boolean isEdit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isEdit = isEdit;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (caseIndex) {
            case 0:
                i0.m_2 composer = (i0.m_2) composerValue;
                i0.q impl1;
                // The test holds when bits 0, 1 and 3 of the flags equal binary 010: both 2 and 6
                // give 2, while 3 gives 3. Only then is impl1.E() consulted, and if it is true,
                // R() is called and the method returns without emitting anything.
                if ((((Number) changedValue).intValue() & 0xb) == 2) {
                    impl1 = (i0.q) composer;
                    if (impl1.E()) {
                        impl1.R();
                        return Unit.INSTANCE;
                    }
                }
                if (isEdit) {
                    impl1 = (i0.q) composer;
                    // Each branch opens with X and its own literal and closes with s(false). Keep
                    // the two calls paired within the branch; the literals differ between branches
                    // and between cases.
                    impl1.X(-625827498);
                    k6_2.a(androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 20), 0L, 2, 0L, 0, impl1, 390, 26);
                    impl1.s(false);
                } else {
                    impl1 = (i0.q) composer;
                    impl1.X(-625823444);
                    q3_2.b(a.a_2.B(), "Envoyer", null, ((y1_2) impl1.l(a2_2.a)).a, impl1, 48, 4);
                    impl1.s(false);
                }
                return Unit.INSTANCE;
            case 1:
                i0.m_2 composer1 = (i0.m_2) composerValue;
                i0.q impl2;
                if ((((Number) changedValue).intValue() & 0xb) == 2) {
                    impl2 = (i0.q) composer1;
                    if (impl2.E()) {
                        impl2.R();
                        return Unit.INSTANCE;
                    }
                }
                if (isEdit) {
                    impl2 = (i0.q) composer1;
                    impl2.X(-495613684);
                    k6_2.a(androidx.compose.foundation.layout.d_2.i(u0.n_2.a, 20), 0L, 2, 0L, 0, impl2, 390, 26);
                    impl2.s(false);
                } else {
                    impl2 = (i0.q) composer1;
                    impl2.X(-495610616);
                    q3_2.b(a.a_2.A(), null, null, 0L, impl2, 48, 12);
                    impl2.s(false);
                }
                return Unit.INSTANCE;
            default:
                i0.m_2 composer2 = (i0.m_2) composerValue;
                i0.q impl3;
                if ((((Number) changedValue).intValue() & 0xb) == 2) {
                    impl3 = (i0.q) composer2;
                    if (impl3.E()) {
                        impl3.R();
                        return Unit.INSTANCE;
                    }
                }
                // isEdit is final, so a given instance always shows the same one of the two
                // labels.
                String label = isEdit ? "Modifier l'événement" : "Créer un événement";
                h9.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
