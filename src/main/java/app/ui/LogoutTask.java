package app.ui;

import app.data.AuthTokenStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.Callable;

/**
 * Suspend lambda over a single captured object whose type depends on caseIndex. Case 0 reloads the
 * profile feed, case 1 removes the stored tokens, case 2 runs a Callable and returns its value,
 * and case 3 requests the focus of a FocusRequester.
 */
public final class LogoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object $viewmodel;

    public LogoutTask(Object viewmodel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.$viewmodel = viewmodel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex){
            case 0:
                return new LogoutTask((UserProfileViewModel) this.$viewmodel, continuation, 0);

            case 1:
                return new LogoutTask((AuthTokenStore) this.$viewmodel, continuation, 1);

            case 2:
                return new LogoutTask((Callable) this.$viewmodel, continuation, 2);

            default:
                return new LogoutTask((androidx.compose.ui.focus.FocusRequester) this.$viewmodel, continuation, 3);
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (caseIndex){
            case 0:{
                LogoutTask task = (LogoutTask) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            case 1:{
                LogoutTask task = (LogoutTask) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            // Only case 2 passes its body's result through; the other cases always return Unit.
            case 2:
                return ((LogoutTask) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            default:{
                LogoutTask task = (LogoutTask) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a case body, checked ones included, leaves this method as it was
        // thrown, without wrapping.
        try {
            int caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            Object viewmodel = this.$viewmodel;
            switch (caseIndex){
                case 0:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((UserProfileViewModel) viewmodel).loadFeed(false);
                    return unit;
                }
                case 1:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((AuthTokenStore) viewmodel).getPrefs$app_debug().edit().remove("jwt_token").remove("refresh_token").apply();
                    return unit;
                }

                case 2:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return ((Callable) viewmodel).call();
                }

                default:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((androidx.compose.ui.focus.FocusRequester) viewmodel).requestFocus();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only lets this branch end without a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
