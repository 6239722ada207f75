package app.logging;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.Printer;

import com.netsync.alto.service.App;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LoggerInitializer {
    public final Object lazyService;

    public LoggerInitializer(App app) {
        KoinServiceLocator locator = new KoinServiceLocator();
        // Resolution is synchronized and is forced on the next line.
        this.lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, locator);

        // Initialise XLog and get our module service
        LogModule service = (LogModule) ((Lazy) lazyService).getValue();
        LogConfiguration logConfig = service.config;
        // The formatter prints first, then the file logger with empty folder and suffix.
        Printer[] logPrinters = new Printer[]{service.formatter, service.createLogger("", "")};
        // A second initialisation only warns, then replaces configuration and printers. A null
        // configuration throws IllegalArgumentException.
        XLog.init(logConfig, logPrinters);
    }
}
