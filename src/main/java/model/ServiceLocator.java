package model;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/** The Koin scope an Android component resolves from (koin-android's getKoinScope()). */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** The root scope of the started Koin (the app's components have no scope of their own). */
    public static Scope scopeOf(Object owner) {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
