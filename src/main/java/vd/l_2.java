/*
 * Wraps another Retrofit Converter.Factory and forwards the response-body, request-body and string
 * converter lookups to it with the same arguments.
 */
package vd;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The configured Retrofit converter factory (kotlinx-serialization JSON); every call hands on to
 * the real factory.
 */
public final class l_2 extends Converter.Factory {

    /**
     * Must be non-null, since each override calls it without a check.
     */
    public final Converter.Factory delegate;

    public l_2(Converter.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A null result, which Retrofit reads as this factory declining the type, is passed on as
        // is, so Retrofit goes on to the next factory in its list.
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.stringConverter(type, annotations, retrofit);
    }
}
