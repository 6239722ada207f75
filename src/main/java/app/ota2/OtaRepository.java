/*
 * Both fetch methods are hand-written suspend state machines with the same shape. At label 0 each
 * stores the parser in its continuation and calls the api. If the call suspends, it returns the
 * suspended marker, and resumption re-enters at label 1, which only rethrows a failure. Either
 * path ends in dataOrThrow, which unwraps the ApiResult data or throws the parser's mapped error.
 */
package app.ota2;

import app.api.ApiErrorParser;

import firmware.update2.ApiFirmwareRequest;

import http.HttpResult;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import result.ApiResult;

import retrofit2.Response;

/**
 * The update server as the app uses it: the api/ota app list and the api/fota firmware offer.
 * A successful response hands on its data; anything else becomes the exception ApiErrorParser
 * maps it to.
 */
public final class OtaRepository {
    public final OtaApi api;
    public final ApiErrorParser parser;

    public OtaRepository(OtaApi api, ApiErrorParser parser) {
        this.api = api;
        this.parser = parser;
    }

    /** Suspends until the api/ota list arrives; returns List of ApiOTAResponse. */
    public final Object fetchOtaInfo(Continuation completion) {
        OtaContinuation cont;
        // A continuation of this type with the sign bit set is a resumption of this call. Clearing
        // the bit restores the saved label, so MIN_VALUE plus 1 becomes 1. Otherwise a new
        // continuation wraps the caller's.
        if (completion instanceof OtaContinuation && (((OtaContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (OtaContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new OtaContinuation(this, (ContinuationImpl) completion);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Kept in the continuation so that code after a resumption uses the same parser.
                cont.parser = parser;
                cont.label = 1;
                result = api.getOtaInfo(cont);
                // The caller receives the marker. The api later resumes this method with label 1
                // and the Response in result.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only for a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return dataOrThrow((Response) result, cont.parser);
    }

    /** Suspends until the api/fota answer for the request arrives; returns ApiFirmwareResponse. */
    public final Object fetchFotaInfo(ApiFirmwareRequest request, Continuation completion) {
        FotaContinuation cont;
        // Same resumption check as in fetchOtaInfo, here for the FotaContinuation type.
        if (completion instanceof FotaContinuation && (((FotaContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (FotaContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new FotaContinuation(this, (ContinuationImpl) completion);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.parser = parser;
                cont.label = 1;
                result = api.getFotaInfo(request, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return dataOrThrow((Response) result, cont.parser);
    }

    private static Object dataOrThrow(Response response, ApiErrorParser parser) {
        Object body = response.body();
        // Success needs a 2xx status, an ApiResult body and non-null data. A 2xx with null data or
        // another body type still goes to the parser.
        if (response.isSuccessful() && body instanceof ApiResult && ((ApiResult) body).data != null) {
            return ((ApiResult) body).data;
        }
        // A mapped checked exception is wrapped in IllegalStateException, since the method
        // declares none. A RuntimeException is thrown as it is.
        Exception error = parser.fromResponse(HttpResult.of(response));
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        throw new IllegalStateException(error);
    }
}
