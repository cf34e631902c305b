/*
 * Composable content bound to a double and a long, which it forwards to
 * EventUiHelpers.DurationAndPace.
 */
package app.activity;

import androidx.compose.runtime.Composer;
import app.event.ui.EventUiHelpers;
import i0.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetDoubleLambda implements Function2 {
    public final double amount;
    public final long timeMillis;

    /**
     * The int p2 is accepted but not stored.
     */
    public SetDoubleLambda(double d, long j, int p2) {
        this.amount = d;
        this.timeMillis = j;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The incoming p1 is ignored, and the changed value passed on is always s_2.V(1).
        int x = s_2.V(1);
        EventUiHelpers.DurationAndPace(amount, timeMillis, composer, x);
        return Unit.INSTANCE;
    }
}
