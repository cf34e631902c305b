/*
 * Runs one short coroutine body against a single captured object, with caseIndex choosing both the
 * captured type and the body. invoke builds a fresh copy through create and runs invokeSuspend on
 * it at once. No body suspends, so each one finishes within that call. Failures raised in a body
 * leave invokeSuspend exactly as they were thrown.
 */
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
public final class SingleCaptureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Set once in the constructor and reused by create, so every copy refers to the same object.
     */
    public final Object $captured;

    public SingleCaptureTask(Object captured, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.$captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The cast checks the captured type. Any index other than 0 to 2 maps to 3, so a copy of
        // an instance built with, say, 7 carries 3.
        switch (caseIndex){
            case 0:
                return new SingleCaptureTask((UserProfileViewModel) this.$captured, continuation, 0);

            case 1:
                return new SingleCaptureTask((AuthTokenStore) this.$captured, continuation, 1);

            case 2:
                return new SingleCaptureTask((Callable) this.$captured, continuation, 2);

            default:
                return new SingleCaptureTask((androidx.compose.ui.focus.FocusRequester) this.$captured, continuation, 3);
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Cases 0, 1 and 3 discard the body's result and return Unit, while case 2 returns the
        // value the Callable produced.
        switch (caseIndex){
            case 0:{
                SingleCaptureTask task = (SingleCaptureTask) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            case 1:{
                SingleCaptureTask task = (SingleCaptureTask) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            case 2:
                return ((SingleCaptureTask) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            default:{
                SingleCaptureTask task = (SingleCaptureTask) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            Object captured = this.$captured;
            switch (caseIndex){
                case 0:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows if the resume value carries a failure, before the
                    // body runs.
                    ResultKt.throwOnFailure(result);
                    ((UserProfileViewModel) captured).loadFeed(false);
                    return unit;
                }
                case 1:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((AuthTokenStore) captured).getPrefs$app_debug().edit().remove("jwt_token").remove("refresh_token").apply();
                    return unit;
                }

                case 2:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // A checked exception from call() reaches the catch below and is rethrown as
                    // is.
                    return ((Callable) captured).call();
                }

                default:{
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((androidx.compose.ui.focus.FocusRequester) captured).requestFocus();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw
        // without a throws clause, while the erased cast lets any Throwable through.
        throw (T) thrown;
    }
}
