/*
 * Builds one Koin definition per instance, picked by the kind given at construction: invoke
 * switches on kind and either constructs a class outright or first resolves its dependencies from
 * the Koin scope through Injection.get. Those lookups happen when invoke runs, so a definition
 * works only once the types it asks for (Context, StatusText, OtaApi, ProviderHolder and others)
 * are registered. Kinds 0 to 18 are handled; any other kind throws.
 */
package w4;

import static di.Injection.get;

import android.content.Context;

import app.api.ApiErrorParser;
import app.device.DeviceIdFetcher;
import app.device.Resolver;
import app.device.Tokens;
import app.logging.LogModule;
import app.ota2.OtaApi;
import app.ota2.OtaRepository;
import app.service.launcher.Launcher;
import app.service.launcher.Monitor;
import app.service.launcher.Scheduler;
import app.service.launcher.Starter;

import core.service.CoroutineOwner;

import da.Store;

import e4.Observer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import v3.Cache;
import v3.Storage;

import viewmodel.holder.ProviderHolder;

import status.StatusText;

import updates.UpdateController;

import y4.Installer;

/**
 * Koin definitions of the modules in sessions.setup.SessionsModuleInitializer (kinds 13, 15, 16,
 * 17, 18, 20 and the default), chosen by kind. Each builds its class from what the scope resolves.
 */
public final class ProviderFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed for the instance's life; the value it was registered with decides which type invoke
     * builds.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        switch (kind) {
            case 0:
                return new LogModule(get(scope, Installer.class));
            case 1:
                return new Installer();
            case 2:
                return new ProviderHolder();
            case 3:
                return new Storage();
            case 4:
                return new Cache();
            case 5:
                return new Observer();
            case 6:
                return new Scheduler();
            case 7:
                return new Launcher();
            case 8:
                // The controller builds its own ContextHolder and InstallTask from these two, so
                // its InstallTask shows status on this same StatusText.
                return new UpdateController(get(scope, Context.class), get(scope, StatusText.class));
            case 9:
                return new Starter();
            case 10:
                return new Monitor();
            case 11:
                return new ApiErrorParser();
            case 12:
                return new OtaRepository(get(scope, OtaApi.class), get(scope, ApiErrorParser.class));
            case 13: {
                // The API client's config (SessionsModuleInitializer kind 18 binds it as ServiceConfig):
                // its interceptors, the stored settings (the app's preferences) and the converters.
                Context context = get(scope, Context.class);
                // Opens the preferences file of the same name as SetupFactory kind 2, but straight
                // from Context rather than through the scope.
                config.DeviceRepository settings = new config.DeviceRepository(context.getSharedPreferences(setup.SetupFactory.PREFERENCES_NAME, Context.MODE_PRIVATE));
                // One DeviceRepository feeds both the outer interceptor and the state.Snapshot, so
                // both read the same stored settings; the interceptors go to InterceptorSet in the
                // order outer, request, response, inner.
                return new service.ServiceConfig(new service.InterceptorSet(new network.OuterInterceptor(settings), new network.RequestInterceptor(new j4.Snapshot(context)), new network.ResponseInterceptor(), new network.InnerInterceptor()), new state.Snapshot(settings), get(scope, ProviderHolder.class));
            }
            case 14:
                return new Resolver();
            case 15:
                return new DeviceIdFetcher(get(scope, j4.ValueProvider.class), get(scope, Context.class));
            case 16:
                return new Tokens();
            case 17:
                return new Store();
            case 18:
                return new CoroutineOwner();
            default:
                // A kind outside 0 to 18, such as 19, fails when Koin runs this definition, with
                // the kind in the message.
                throw new IllegalStateException("Unknown definition kind " + kind);
        }
    }
}
