/*
 * Passes the id of the captured FeedHikeDto to a callback when invoked.
 */
package app.ui;

import com.seldano.data.remote.dto.FeedHikeDto;
import e7.Unit;
import r7.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedHikeClick implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final FeedHikeDto feedHike;

    public FeedHikeClick(Function1 callback, FeedHikeDto feedHike, int caseIndex){
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.feedHike = feedHike;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same body, so caseIndex has no effect on the outcome; the boxed
        // Integer from getId reaches the callback unchanged.
        switch (caseIndex) {
            case 0: {
                Integer id = feedHike.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                Integer id = feedHike.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
