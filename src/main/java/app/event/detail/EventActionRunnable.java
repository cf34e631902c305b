/*
 * Turns one action on an event into a no-argument callback: the constructor fixes the view model,
 * the event and a case index, and invoke performs the matching call and returns Unit. Indices 0
 * and 1 call updateStatus with the event id and true or false, 2 passes the whole event to
 * setEvent, and 3 launches an EventsLoadCoroutine for the id. Indices 4 to 6 and every other value
 * repeat those same four actions in that order.
 */
package app.event.detail;

import androidx.lifecycle.q0_2;

import com.seldano.data.remote.dto.EventDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventActionRunnable implements Function0 {

    public final int caseIndex;
    public final EventsViewModel viewModel;
    public final EventDto event;

    public EventActionRunnable(EventsViewModel viewModel, EventDto event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 6, negative ones included, lands in default, so it reloads the
        // event rather than failing.
        switch (caseIndex) {
            case 0:
                int id = event.getId();
                viewModel.updateStatus(id, true);
                return Unit.INSTANCE;
            case 1:
                id = event.getId();
                viewModel.updateStatus(id, false);
                return Unit.INSTANCE;
            case 2:
                viewModel.setEvent(event);
                return Unit.INSTANCE;
            case 3:
                id = event.getId();
                EventsViewModel viewModel = this.viewModel;
                c8.a0_2.t(q0_2.i(viewModel), null, null, new EventsLoadCoroutine(viewModel, id, null, 0), 3);
                return Unit.INSTANCE;
            case 4:
                id = event.getId();
                this.viewModel.updateStatus(id, true);
                return Unit.INSTANCE;
            case 5:
                id = event.getId();
                this.viewModel.updateStatus(id, false);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setEvent(event);
                return Unit.INSTANCE;
            default:
                id = event.getId();
                viewModel = this.viewModel;
                c8.a0_2.t(q0_2.i(viewModel), null, null, new EventsLoadCoroutine(viewModel, id, null, 0), 3);
                return Unit.INSTANCE;
        }
    }
}
