package service;

import network.InnerInterceptor;
import network.OuterInterceptor;
import network.RequestInterceptor;
import network.ResponseInterceptor;

/**
 * The API client's own interceptors, added in the order outer, request, response, (logging),
 * inner.
 */
public final class InterceptorSet {
    public final OuterInterceptor outer;
    public final RequestInterceptor request;
    public final ResponseInterceptor response;
    public final InnerInterceptor inner;

    public InterceptorSet(OuterInterceptor outer, RequestInterceptor request, ResponseInterceptor response, InnerInterceptor inner) {
        this.outer = outer;
        this.request = request;
        this.response = response;
        this.inner = inner;
    }
}
