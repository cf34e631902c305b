/*
 * Resumable continuation for a suspended PreferenceMapper.emit call. invokeSuspend stores the
 * resumed result, sets the sign bit of label to flag a resumption, and calls mapper.emit again
 * with a null value and this object.
 */
package app.hike.map;

import kotlin.coroutines.Continuation;

import app.coroutine2.InterceptedContinuation;

import app.data.PreferenceMapper;

public final class EmitContinuation extends InterceptedContinuation {
    public Object result;
    public final PreferenceMapper mapper;
    public int label;

    public EmitContinuation(PreferenceMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
