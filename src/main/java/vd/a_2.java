package vd;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Retrofit's built-in factories. Retrofit.Builder adds its own defaults when it builds, so none
 * are listed here.
 */
public final class a_2 {

    /** Default call-adapter factories for the callback executor. */
    public List defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    /** Default converter factories. */
    public List defaultConverterFactories() {
        return Collections.emptyList();
    }
}
