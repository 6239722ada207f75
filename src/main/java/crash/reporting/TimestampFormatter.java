package crash.reporting;

import android.content.Context;

import dates.DateFormatHolder;

import formatting.Formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Formats a timestamp as a leading prefix followed by a formatted date.
 */
public final class TimestampFormatter implements Formatter {
    public final Object prefix;

    public TimestampFormatter(String prefix) {
        this.prefix = prefix;
        // Only this constructor sets up a date formatter holder.
        this.formatterHolder = new DateFormatHolder(2);
    }

    public TimestampFormatter(Context context) {
        this.prefix = context;
        this.formatterHolder = null;
    }

    /** Supplies the SimpleDateFormat instance; null when built from a {@link Context}. */
    public Object formatterHolder;

    @Override
    public boolean isAvailable() {
        // Only a formatter with a date format holder can format a timestamp.
        return formatterHolder != null;
    }

    @Override
    public String formatTimestamp(long millis) {
        SimpleDateFormat simpleDateFormat = ((DateFormatHolder) formatterHolder).get();

        // The zone is set on every call, so the output follows the current default time zone.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        // The result is the prefix followed directly by the formatted date, with no separator.
        return (String) prefix + simpleDateFormat.format(new Date(millis));
    }
}
