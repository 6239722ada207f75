package app.logging;

import android.os.Environment;

import androidx.lifecycle.l0_2;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;

import java.io.File;

import s9.LogFileWriter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class LogModule {
    public final AndroidPrinter formatter = new AndroidPrinter();
    public final LogConfiguration config;
    public final Lazy lazyLogger;

    public LogModule(y4.Installer installer) {
        LogConfiguration.Builder builder = new LogConfiguration.Builder();

        builder.logLevel(LogLevel.ALL);
        builder.tag("AltoService");

        this.config = builder.build();

        l0_2 loggerFactory = new l0_2(16, this);

        this.lazyLogger = LazyKt.lazy(loggerFactory);
    }

    public final FilePrinter createLogger(String folder, String suffix) {
        // This pattern yields the four tokens d (date), t (tag), L (level name) and m (message).
        String pattern = "{d} {t} {L}: {m}";
        String tag = "AltoService_".concat(suffix);
        String logPath;
        // When folder is null or blank, files go straight into the log directory. Otherwise they go into a
        // subfolder named by folder.
        if (folder == null || StringsKt.isBlank(folder)) {
            logPath = getLogDirectory();
        } else {
            logPath = getLogDirectory() + File.separator + folder;
        }

        FilePrinter.Builder builder = new FilePrinter.Builder(logPath);
        builder.fileNameGenerator(new x7.DailyFileNameGenerator(tag));
        builder.backupStrategy(new NeverBackupStrategy());
        // PatternFlattener throws IllegalArgumentException when no token of the pattern is
        // recognised.
        builder.flattener(new PatternFlattener(pattern));
        builder.writer(new LogFileWriter(7));
        return builder.build();
    }

    public final String getLogDirectory() {
        String pathDirectory = Environment.DIRECTORY_DOCUMENTS;

        String loggerPath = Environment.getExternalStoragePublicDirectory(pathDirectory).getAbsolutePath();
        String separator = File.separator;
        loggerPath = loggerPath + separator + "logger";
        File logsDir = new File(loggerPath);
        // Creates the logger directory if it is missing. The result of mkdirs is ignored.
        if (!logsDir.exists()) {
            logsDir.mkdirs();
        }
        // The AltoService directory itself is not created here, only its path is returned.
        return logsDir.getAbsolutePath() + separator + "AltoService";
    }
}
