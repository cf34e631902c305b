package androidx.compose.foundation.gestures;

/** The scroll lambdas of foundation for the merged library bodies (app.sync.SyncSuspendTask kinds 21 and 23). */
public final class ScrollAccess {
    private ScrollAccess() {}

    /** DefaultScrollableState.scroll: isScrollingState set around block(). */
    @SuppressWarnings("unchecked")
    public static Object scrollingBlock(Object state, Object block) {
        return new DefaultScrollableState$scroll$2$1((DefaultScrollableState) state, (kotlin.jvm.functions.Function2) block, null);
    }

    /** ScrollingLogic.scroll: outerStateScope = this; block(nestedScrollScope). */
    @SuppressWarnings("unchecked")
    public static Object logicScroll(Object logic, Object block) {
        return new ScrollingLogic$scroll$2((ScrollingLogic) logic, (kotlin.jvm.functions.Function2) block, null);
    }
}
