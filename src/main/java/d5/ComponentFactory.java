package d5;

import di.Injection;

import android.content.Context;

import app.download.ConfigFlagSupplier;
import app.download.DownloadFlowFactory;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import r4.Session;

import status.StatusText;

/**
 * Koin definitions of the module built by SessionsModuleInitializer kinds 6 and 12, chosen by
 * kind: 26 the session, 27 the flag supplier, 28 the download flow factory, 29 the status display.
 */
public final class ComponentFactory implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        switch (kind) {
            case 26:
                return new Session();
            case 27:
                // Type 2 has no case of its own, so getValue serves it from its default branch.
                return new ConfigFlagSupplier(2);
            case 28:
                return new DownloadFlowFactory(context(scope));
            case 29:
                return new StatusText(context(scope));
            default:
                throw new IllegalArgumentException("Unknown definition " + kind);
        }
    }

    private static Context context(Scope scope) {
        return Injection.get(scope, Context.class);
    }
}
