package status;

import android.content.Context;
import android.util.Log;

import app.progress.ProgressReporter;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The status line for OTA and FOTA progress and errors. It holds the text on show, clears it on
 * hide, and logs each change. It is also a scope on the main thread, so status work can be
 * launched on it.
 */
public class StatusText implements CoroutineScope, ProgressReporter {
    public final Context context;
    private final CoroutineContext coroutineContext = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));
    private volatile CharSequence text;

    public StatusText(Context context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** The text on show, or null while hidden. */
    public CharSequence getText() {
        return text;
    }

    public void show(CharSequence text) {
        this.text = text;
        Log.i("AltoService", "Status: " + text);
    }

    public void hide() {
        this.text = null;
    }

    /** OTA progress: the ota_* texts carry one %d for the percent. */
    @Override
    public void report(String text, int progress) {
        show(String.format(text, progress));
    }
}
