package actions;

import android.content.Context;
import android.os.PowerManager;

/**
 * Work posted to run later, chosen by kind. Kind 2 reboots the device so an applied A/B update
 * takes effect (needs the REBOOT permission of a privileged app).
 */
public final class DelayedAction implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                context.getSystemService(PowerManager.class).reboot(null);
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + kind);
        }
    }
}
