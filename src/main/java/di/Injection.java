package di;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Resolves a type from a Koin scope, with no parameters or handing the definition's parameters on. */
public final class Injection {
    private Injection() {
    }

    public static <T> T get(Scope scope, Class<T> type) {
        return scope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    public static <T> T get(Scope scope, ParametersHolder params, Class<T> type) {
        return scope.getWithParameters(JvmClassMappingKt.getKotlinClass(type), null, params);
    }
}
