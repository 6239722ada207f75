/*
 * invoke builds one new object for the kind given at construction and resolves each constructor
 * argument from the scope at that moment, so Koin recursively creates whatever those arguments
 * need. The params holder is ignored in every case, and a kind outside 0 to 15 throws
 * IllegalStateException.
 */
package factories;

import static di.Injection.get;

import android.content.Context;

import app.download.DownloadFlowFactory;
import app.exec.RunCommandUseCase;
import app.network.NetworkInfoReader;
import app.network.NetworkStateMonitor;
import app.ota.ApkInfoExtractor;
import app.ota.AppVersionChecker;
import app.ota.DownloadTracker;
import app.ota.InstallManager;
import app.ota.OtaDownloadManager;
import app.ota.OtaDownloader;
import app.ota.PendingInstaller;
import app.ota2.OtaRepository;
import app.shell.CommandExecutor;
import app.terminal.TerminalLogger;

import installer.InstallerService;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import prefs.PreferencesStore;

import resources.AppResources;

import snapshot.Snapshot;

import status.StatusText;

import update.UpdateService;

/**
 * Koin definitions of the shell, network, OTA and settings modules (app.api.ComponentFactory
 * kinds 1, 7, 9 and 15), chosen by kind. Each builds its class from what the scope resolves.
 */
public final class ServiceFactory implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        switch (kind) {
            case 0:
                return new CommandExecutor(get(scope, TerminalLogger.class));
            // Resolving this kind chains through the scope: RunCommandUseCase needs
            // CommandExecutor (kind 0), which needs TerminalLogger (kind 2), so all three must be
            // defined for this lookup to succeed.
            case 1:
                return new RunCommandUseCase(get(scope, CommandExecutor.class));
            case 2:
                return new TerminalLogger();
            case 3:
                return new NetworkStateMonitor(get(scope, Context.class), get(scope, NetworkInfoReader.class));
            case 4:
                // AppResources is registered in no module: each reader gets its own.
                return new NetworkInfoReader(new AppResources());
            case 5:
                // This is the widest graph here. Its arguments include OtaDownloader (kind 9),
                // which itself needs InstallManager, DownloadTracker and ApkInfoExtractor (kinds
                // 10, 12 and 13). One lookup therefore reaches every kind from 8 to 13, plus
                // DownloadFlowFactory and StatusText.
                return new OtaDownloadManager(get(scope, OtaRepository.class), get(scope, StatusText.class),
                        get(scope, AppVersionChecker.class), get(scope, OtaDownloader.class),
                        get(scope, PendingInstaller.class), get(scope, DownloadTracker.class));
            case 6:
                return new UpdateService();
            case 7:
                return new InstallerService();
            case 8:
                // Context comes from App's inline module, which binds it to the Application, so
                // these classes hold the application context.
                return new AppVersionChecker(get(scope, Context.class));
            case 9:
                return new OtaDownloader(get(scope, DownloadFlowFactory.class), get(scope, StatusText.class),
                        get(scope, InstallManager.class), get(scope, AppVersionChecker.class),
                        get(scope, DownloadTracker.class), get(scope, ApkInfoExtractor.class),
                        get(scope, Context.class));
            case 10:
                return new InstallManager(get(scope, Context.class));
            case 11:
                return new PendingInstaller(get(scope, Context.class), get(scope, AppVersionChecker.class),
                        get(scope, InstallManager.class));
            case 12:
                return new DownloadTracker(get(scope, Context.class), get(scope, AppVersionChecker.class),
                        get(scope, ApkInfoExtractor.class));
            case 13:
                return new ApkInfoExtractor(get(scope, Context.class));
            case 14:
                // This is snapshot.Snapshot, a different class from the j4.Snapshot that App binds
                // as ValueProvider.
                return new Snapshot();
            case 15:
                return new PreferencesStore(get(scope, Context.class));
            // Reached only by a kind with no case above, such as 16 or a negative value.
            default:
                throw new IllegalStateException("Unknown definition kind " + kind);
        }
    }
}
