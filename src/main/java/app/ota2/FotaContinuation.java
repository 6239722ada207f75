/*
 * Holds the suspended state of OtaRepository.fetchFotaInfo: on resumption it stores the result,
 * sets label's sign bit to mark the call as a resumption, and re-enters fetchFotaInfo with itself
 * and a null request.
 */
package app.ota2;

import app.api.ApiErrorParser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FotaContinuation extends ContinuationImpl {
    public ApiErrorParser parser;
    public Object result;
    public int label;
    public final OtaRepository service;

    public FotaContinuation(OtaRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.fetchFotaInfo(null, this);
    }
}
