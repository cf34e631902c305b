/*
 * Defers one int-argument call until invoke: kind 0 passes arg to a Function1 receiver, and any
 * other kind calls selectMedia(arg) on a MediaViewModel receiver.
 */
package app.activity;

import app.media.MediaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundCall implements Function0 {
    public final Object receiver;
    public final int arg;
    public final int kind;

    public BoundCall(Object p0, int p1, int p2) {
        this.kind = p2;
        this.receiver = p0;
        this.arg = p1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function1 handler = (Function1) receiver;
                // arg is boxed to Integer here, and a receiver of the wrong type for the kind
                // throws ClassCastException.
                handler.invoke(arg);
                return Unit.INSTANCE;
            default:
                MediaViewModel viewModel = (MediaViewModel) receiver;
                viewModel.selectMedia(arg);
                return Unit.INSTANCE;
        }
    }
}
