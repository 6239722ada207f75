// Stand-in for a Firebase deferred-component callback (kind 10): stores the arrived native
// component in the delegate.
package common;

import crash.reporting.NativeSessionDelegate;

import deferred.SessionSink;

import inject.Provider;

public final class ObserverAdapter implements SessionSink.Handler {
    public final NativeSessionDelegate delegate;

    public ObserverAdapter(int kind, NativeSessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handle(Provider provider) {
        delegate.delegate.set((crash.reporting.NativeComponent) provider.get());
    }
}
