package app.logging;

import a8.d0_2;
import a8.n_2;

import com.netsync.alto.service.App;

import app.tasks.p_2;

import xa.g_2;
import xa.h_2;

public final class LoggerInitializer {
    public final Object lazyService;

    public LoggerInitializer(App context) {
        KoinServiceLocator argument = new KoinServiceLocator();
        h_2 mode = h_2.SYNCHRONIZED;
        // Resolution is synchronized and is forced on the next line.
        this.lazyService = xa.a_2.c(mode, argument);

        // Initialise XLog and get our module service
        LogModule service = (LogModule) ((g_2) lazyService).getValue();
        i5.a_2 logConfig = service.config;
        // The formatter prints first, then the file logger with empty folder and suffix.
        u5.b[] logPrinters = new u5.b[]{service.formatter, service.createLogger("", "")};
        // A second initialisation only warns, then overwrites b, c and a.
        if(i5.c_2.d) {
            r5.b.a.d("XLog is already initialized, do not initialize again");
        }

        i5.c_2.d = true;
        if (logConfig != null) {
            i5.c_2.b = logConfig;
            p_2 multiTierPrinter = new p_2(logPrinters);
            i5.c_2.c = multiTierPrinter;
            n_2 logger = new n_2(19, false);
            logger.l = logConfig;
            logger.m = multiTierPrinter;
            i5.c_2.a = logger;
            return;
        }
        d0_2.r("Please specify a LogConfiguration");
        // If d0_2.r returns, throw null raises a NullPointerException.
        throw null;
    }
}
