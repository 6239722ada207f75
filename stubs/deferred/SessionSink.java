// Stand-in for Firebase's Deferred<CrashlyticsNativeComponent>: keeps the handlers until a native
// component arrives. No native component exists in this build, so they are kept and never called.
package deferred;

import inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class SessionSink {
    public interface Handler {
        void handle(Provider provider);
    }

    public final List<Handler> handlers = new ArrayList<>();

    public synchronized void whenAvailable(Handler handler) {
        handlers.add(handler);
    }
}
