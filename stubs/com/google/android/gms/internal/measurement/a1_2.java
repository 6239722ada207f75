// Stand-in for Play services' single-string measurement commands (kind 0: begin ad unit exposure,
// kind 1: set user id). Without the service they are only logged.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class a1_2 implements Runnable {
    public final String value;
    public final int kind;

    public a1_2(k1_2 client, String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.v("FA", (kind == 1 ? "Setting user id: " : "Ad unit exposure: ") + value);
    }
}
