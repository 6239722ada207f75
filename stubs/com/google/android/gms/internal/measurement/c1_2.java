// Stand-in for Play services' measurement id/screen lookups (kinds 0-4: app instance id, gmp app
// id, event id, screen name, screen class). Without the service the reply carries no value.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c1_2 implements Runnable {
    public final g0_2 receiver;

    public c1_2(k1_2 client, g0_2 receiver, int kind) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.deliver(new Bundle());
    }
}
