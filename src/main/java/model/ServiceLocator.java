package model;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/** The Koin scope an Android component resolves from (koin-android's getKoinScope()). */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** The owner's own scope when it has one, else the root scope of the started Koin. */
    public static Scope scopeOf(Object owner) {
        if (owner instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) owner).getScope();
        }
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
