package androidx.compose.material.ripple;

import androidx.compose.foundation.interaction.PressInteraction;
import kotlinx.coroutines.CoroutineScope;

/** The ripple's own lambdas for the merged library bodies (app.sync.SyncSuspendTask kinds 2 and 3). */
public final class RippleAccess {
    private RippleAccess() {}

    /** CommonRippleIndicationInstance.addRipple: animate, then drop the ripple from its map. */
    public static Object addRipple(Object rippleAnimation, Object instance, Object press) {
        return new CommonRippleIndicationInstance$addRipple$2((RippleAnimation) rippleAnimation,
                (CommonRippleIndicationInstance) instance, (PressInteraction.Press) press, null);
    }

    /** Ripple.rememberUpdatedInstance: the collector of the interaction source. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> interactionCollector(Object instance, CoroutineScope scope) {
        return new Ripple$rememberUpdatedInstance$1$1$1((RippleIndicationInstance) instance, scope);
    }
}
