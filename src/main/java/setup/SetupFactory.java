package setup;

import di.Injection;

import android.content.Context;

import com.elvishew.xlog.XLog;

import kotlin.jvm.functions.Function2;

import logging.Logger;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definitions of the settings module (app.api.ComponentFactory kind 15), chosen by kind:
 * 2 the app's SharedPreferences, 3 the {@link Logger} that writes through XLog.
 */
public final class SetupFactory implements Function2<Scope, ParametersHolder, Object> {
    /** Name of the app's own preferences file. */
    public static final String PREFERENCES_NAME = "alto_service";

    public final int kind;

    public SetupFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        switch (kind) {
            case 2: {
                Context context = Injection.get(scope, Context.class);
                return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            }
            case 3:
                // Lines go to the same logcat and log files as every other app log line.
                return (Logger) (severity, tag, msg) -> XLog.log(severity, tag + ": " + msg);
            default:
                throw new IllegalStateException("Unknown definition kind " + kind);
        }
    }
}
