// Stand-in for Firebase Performance's TraceMetric.Builder (a protobuf-lite builder): edits go to
// {@link #instance}, which copyOnWrite replaces by a private copy once it has been built.
package perfproto;

public final class TraceRecordBuilder {
    public TraceRecord instance = new TraceRecord();
    private boolean shared;

    public void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public TraceRecordBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceRecordBuilder setStartTime(long clientStartTimeUs) {
        copyOnWrite();
        instance.clientStartTimeUs = clientStartTimeUs;
        return this;
    }

    public TraceRecordBuilder setDuration(long durationUs) {
        copyOnWrite();
        instance.durationUs = durationUs;
        return this;
    }

    public TraceRecordBuilder putCounter(String name, long count) {
        copyOnWrite();
        instance.counters.put(name, count);
        return this;
    }

    public TraceRecordBuilder addSubtrace(TraceRecord subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
        return this;
    }

    public Object build() {
        shared = true;
        return instance;
    }
}
