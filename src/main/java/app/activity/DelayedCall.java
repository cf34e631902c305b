/*
 * Holds a callback and an int until invoke. Kind 0 then casts the callback to RouteIdNavigator and
 * invokes it with arg, and any other kind casts it to Function2 and passes arg and 0.
 */
package app.activity;

import app.navigation.RouteIdNavigator;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedCall implements Function0 {
    public final Function callback;
    public final int arg;
    public final int kind;

    public DelayedCall(Function callback, int arg, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RouteIdNavigator navigator = (RouteIdNavigator) callback;
                navigator.invoke(arg);
                break;
            default:
                Function2 f2 = (Function2) callback;
                // The second argument is always the literal 0, and callback must be a Function2
                // for every kind except 0.
                f2.invoke(arg, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
