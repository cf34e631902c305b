/*
 * Holds the resume state for a suspending call to QueryCollector.updateCatalog: when resumed,
 * invokeSuspend saves the result, sets the top bit of label and calls updateCatalog again with
 * null and this continuation.
 */
package app.event.detail;

import app.ui.QueryCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public QueryCollector source;
    public final QueryCollector repository;

    public LoadContinuation(QueryCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes and the low bits stay, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return repository.updateCatalog(null, this);
    }
}
