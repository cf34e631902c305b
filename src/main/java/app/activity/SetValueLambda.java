package app.activity;

import androidx.compose.runtime.Composer;
import app.event.ui.EventUiHelpers;
import app.model.ActivitySummary;
import i0.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one section of summary. Kind 0 draws the status section, and any other kind draws the
 * stats section.
 */
public final class SetValueLambda implements Function2 {
    public final int kind;
    public final ActivitySummary summary;

    public SetValueLambda(ActivitySummary p0, int p1, int p2) {
        this.kind = p2;
        this.summary = p0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both sections get the same changed value, computed here rather than taken from p1.
        int changed = s_2.V(1);
        switch (kind) {
            case 0:
                EventUiHelpers.StatusSection(summary, (Composer) p0, changed);
                break;
            default:
                EventUiHelpers.StatsSection(summary, (Composer) p0, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
