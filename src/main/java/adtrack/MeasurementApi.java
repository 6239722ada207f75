// The ads measurement API's abstract members (the shape of AndroidX privacy-sandbox's
// MeasurementManager), implemented by app.measurement.MeasurementClient over the platform's manager,
// in one type with the app's own status-text helpers: showStatus, showTimedStatus and toPercent.
package adtrack;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import status.StatusText;

public abstract class MeasurementApi {
    public abstract Object getApiStatus(Continuation<? super Integer> continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri uri, Continuation<? super Unit> continuation);

    /**
     * registerSource for Kotlin state machines: Kotlin sees the instance method as a suspend
     * function and cannot pass the continuation itself, so it is typed Object here.
     */
    public static Object registerSource(MeasurementApi api, Uri uri, InputEvent inputEvent, Object continuation) {
        return api.registerSource(uri, inputEvent, (Continuation<? super Unit>) continuation);
    }

    /**
     * Shows the text of resId on the status line.
     */
    public static void showStatus(StatusText view, int resId) {
        view.show(view.context.getString(resId));
    }

    /**
     * Shows the text of resId formatted with args on the status line.
     */
    public static void showStatus(StatusText view, int resId, Object[] args) {
        view.show(view.context.getString(resId, args));
    }

    /**
     * Shows the text of resId and clears it after durationMillis, unless another text has
     * replaced it by then.
     */
    public static void showTimedStatus(StatusText view, long durationMillis, int resId) {
        final String text = view.context.getString(resId);
        view.show(text);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            CharSequence current = view.getText();
            if (current != null && text.contentEquals(current)) {
                view.hide();
            }
        }, durationMillis);
    }

    /**
     * Engine progress (0 to 1) as a whole percent.
     */
    public static int toPercent(float progress) {
        return Math.round(progress * 100.0F);
    }
}
