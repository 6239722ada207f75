/*
 * Holds the suspended state of OtaRepository.fetchOtaInfo: on resumption it stores the result,
 * sets label's sign bit to mark the call as a resumption, and re-enters fetchOtaInfo with itself.
 */
package app.ota2;

import app.api.ApiErrorParser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtaContinuation extends ContinuationImpl {
    public ApiErrorParser parser;
    public Object result;
    public int label;
    public final OtaRepository service;

    public OtaContinuation(OtaRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.fetchOtaInfo(this);
    }
}
