// Stand-in for Play services' measurement commands: set consent (Bundle) and register an event
// listener (kind 3). Without the remote service both are only logged; listeners registered here
// are already in the client's list.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class w0_2 implements Runnable {
    public final Bundle consent;
    public final int kind;

    public w0_2(k1_2 client, Bundle consent) {
        this.consent = consent;
        this.kind = 0;
    }

    public w0_2(k1_2 client, h1_2 listener, int kind) {
        this.consent = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            Log.v("FA", "Event listener registered locally");
        } else {
            Log.v("FA", "Setting consent: " + consent);
        }
    }
}
