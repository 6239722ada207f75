// Stand-in for Firebase Performance's FrameMetricsRecorder: tracked activities and a listener that
// counts total, slow (over 16 ms) and frozen (over 700 ms) frames.
package framemetrics;

import android.app.Activity;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class FrameMetricsTracker {
    private static final long SLOW_FRAME_NANOS = 16_000_000L;
    private static final long FROZEN_FRAME_NANOS = 700_000_000L;

    public final List<WeakReference<Activity>> activities = new ArrayList<>();
    public int totalFrames;
    public int slowFrames;
    public int frozenFrames;

    public final Window.OnFrameMetricsAvailableListener listener = (window, frameMetrics, dropCount) -> {
        long duration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        synchronized (this) {
            totalFrames++;
            if (duration > SLOW_FRAME_NANOS) {
                slowFrames++;
            }
            if (duration > FROZEN_FRAME_NANOS) {
                frozenFrames++;
            }
        }
    };

    public FrameMetricsTracker() {
    }
}
