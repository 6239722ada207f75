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

import s9.s_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class LogModule {
    public final AndroidPrinter formatter = new AndroidPrinter();
    public final LogConfiguration config;
    public final Lazy lazyLogger;

    public LogModule(y4.Installer remoteConnection) {
        LogConfiguration.Builder builder = new LogConfiguration.Builder();

        builder.logLevel(LogLevel.ALL);
        builder.tag("AltoService");

        this.config = builder.build();

        l0_2 instance = new l0_2(16, this);

        this.lazyLogger = LazyKt.lazy(instance);
    }

    public final FilePrinter createLogger(String folder, String suffix) {
        // This pattern yields the four tokens d (date), t (tag), L (level name) and m (message).
        String pattern2 = "{d} {t} {L}: {m}";
        String tag = "AltoService_".concat(suffix);
        String getLogPath;
        // When P(folder) holds, files go straight into the log directory. Otherwise they go into a
        // subfolder named by folder.
        if (folder == null || StringsKt.isBlank(folder)) {
            getLogPath = getLogDirectory();
        } else {
            getLogPath = getLogDirectory() + File.separator + folder;
        }

        FilePrinter.Builder logger = new FilePrinter.Builder(getLogPath);
        logger.fileNameGenerator(new x7.c_2(tag));
        logger.backupStrategy(new NeverBackupStrategy());
        // PatternFlattener throws IllegalArgumentException when no token of the pattern is
        // recognised.
        logger.flattener(new PatternFlattener(pattern2));
        logger.writer(new s_2(7));
        return logger.build();
    }

    public final String getLogDirectory() {
        r4.a_2 pathDirectory = r4.a_2.Documents;

        String AltoLog_path = Environment.getExternalStoragePublicDirectory(pathDirectory.k).getAbsolutePath();
        String separator = File.separator;
        AltoLog_path = AltoLog_path + separator + "logger";
        File logsDir = new File(AltoLog_path);
        // Creates the logger directory if it is missing. The result of mkdirs is ignored.
        if (!logsDir.exists()) {
            logsDir.mkdirs();
        }
        // The AltoService directory itself is not created here, only its path is returned.
        return logsDir.getAbsolutePath() + separator + "AltoService";
    }
}
