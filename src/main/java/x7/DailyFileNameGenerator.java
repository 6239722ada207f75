/*
 * Names XLog log files by prefix and the device-local date of each line's timestamp.
 */
package x7;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names log files by a fixed prefix and the day of the log line: prefix + "2026-12-17". */
public final class DailyFileNameGenerator implements FileNameGenerator {
    public final String prefix;

    /**
     * SimpleDateFormat is not thread-safe, so each logging thread gets its own instance.
     */
    private final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(
            () -> new SimpleDateFormat("yyyy-MM-dd", Locale.US));

    public DailyFileNameGenerator(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean isFileNameChangeable() {
        // True has the printer ask for a name again, so a new file starts once the date changes.
        return true;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        return prefix + dateFormat.get().format(new Date(timestamp));
    }
}
