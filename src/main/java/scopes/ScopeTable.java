package scopes;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** Koin's root scope qualifier ("_root_"), the scope every module definition here belongs to. */
public final class ScopeTable {
    public static final Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private ScopeTable() {
    }
}
