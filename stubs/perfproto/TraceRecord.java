// Stand-in for Firebase Performance's v1.TraceMetric proto message: name, start time, duration,
// counters, subtraces, custom attributes and sessions.
package perfproto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceRecord {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<SessionRecord> perfSessions = new ArrayList<>();

    public static TraceRecordBuilder newBuilder() {
        return new TraceRecordBuilder();
    }

    /** The message's custom attributes, open to change. */
    public static Map<String, String> attributesOf(TraceRecord record) {
        return record.customAttributes;
    }

    public static void addAllSessions(TraceRecord record, Iterable<?> sessions) {
        for (Object session : sessions) {
            record.perfSessions.add((SessionRecord) session);
        }
    }

    /** A copy whose collections are its own. */
    TraceRecord copy() {
        TraceRecord copy = new TraceRecord();
        copy.name = name;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.durationUs = durationUs;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.customAttributes.putAll(customAttributes);
        copy.perfSessions.addAll(perfSessions);
        return copy;
    }
}
