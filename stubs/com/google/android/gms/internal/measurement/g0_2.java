// Stand-in for Play services' measurement reply receiver (zzcm): one Bundle handed from the worker
// to a waiting caller.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class g0_2 {
    private final AtomicReference<Bundle> reply = new AtomicReference<>();
    private final CountDownLatch latch = new CountDownLatch(1);

    public g0_2() {
    }

    public void deliver(Bundle bundle) {
        reply.set(bundle);
        latch.countDown();
    }

    /**
     * Waits up to millis for the reply; null when none arrived.
     */
    public Bundle awaitReply(long millis) {
        try {
            latch.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return reply.get();
    }

    /**
     * The "r" value of bundle when it is a type, else null.
     */
    public static Object resultOfType(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        if (value == null || !type.isInstance(value)) {
            return null;
        }
        return value;
    }
}
