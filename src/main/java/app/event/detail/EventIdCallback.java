/*
 * Wraps a Function1 so that calling invoke with no arguments passes the stored event's id to it.
 * Every case index, known or not, does the same thing, and the Function1's own return value is
 * dropped in favour of Unit.
 */
package app.event.detail;

import com.seldano.data.remote.dto.EventDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventIdCallback implements Function0 {

    public final int caseIndex;
    public final Function1 onIdSelected;
    public final EventDto event;

    public EventIdCallback(Function1 onIdSelected, EventDto event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onIdSelected = onIdSelected;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // The id is read when invoke runs, not at construction, so it reflects the event
                // object's state at that moment.
                Integer integer = event.getId();
                onIdSelected.invoke(integer);
                return Unit.INSTANCE;
            case 1:
                integer = event.getId();
                onIdSelected.invoke(integer);
                return Unit.INSTANCE;
            default:
                integer = event.getId();
                onIdSelected.invoke(integer);
                return Unit.INSTANCE;
        }
    }
}
