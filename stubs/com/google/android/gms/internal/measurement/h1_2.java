// Stand-in for Play services' measurement event listener proxy: forwards events to the app's
// callback.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import events.OnEventCallback;

public final class h1_2 {
    public final OnEventCallback callback;

    public h1_2(OnEventCallback callback) {
        this.callback = callback;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        callback.onEvent(origin, name, params, timestampMillis);
    }
}
