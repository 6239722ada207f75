/*
 * Forwards analytics calls to the wrapped service. Write-style calls (event logging, consent, user
 * id, ad exposure) build a task object and hand it to service.enqueue, returning at once.
 * Getter-style calls each create a fresh g0_2 receiver, enqueue a c1_2 task holding it and an
 * integer code, then pass awaitReply's answer through resultOfType with the expected class and
 * cast it. Three calls skip the queue and call the service directly.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x0_2;

import g7.x2_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class EventBridge implements x2_2 {

    /**
     * Shared by every method; generateEventId's fallback also changes its idCounter.
     */
    public final k1_2 service;

    public EventBridge(k1_2 service) {
        this.service = service;
    }

    @Override // g7.x2_2
    public final void logEventWithFlag(String origin, String name, Bundle params) {
        // Identical to logEvent except for the trailing flag, which is 1 here and 0 there.
        service.enqueue(new x0_2(service, origin, name, params, 1));
    }

    @Override // g7.x2_2
    public final long generateEventId() {
        g0_2 receiver = new g0_2();
        service.enqueue(new c1_2(service, receiver, 2));
        // Code 2 selects this query; the other getters pass 0, 1, 3 and 4, one each.
        Long reply = (Long) g0_2.resultOfType(receiver.awaitReply(500L), Long.class);
        if (reply != null) {
            return reply.longValue();
        }
        // No answer in time: fall back to a locally generated id
        long seed = System.nanoTime() ^ System.currentTimeMillis();
        // The counter is incremented before the add, so the service's idCounter rises by one on
        // each fallback; for example, counter 4 becomes 5 and 5 is added to the random value. Long
        // addition wraps on overflow, so any long, negative included, can come back.
        return new Random(seed).nextLong() + ++service.idCounter;
    }

    @Override // g7.x2_2
    public final void logEvent(String origin, String name, Bundle params) {
        service.enqueue(new x0_2(service, origin, name, params, 0));
    }

    @Override // g7.x2_2
    public final String getCurrentScreenName() {
        g0_2 receiver = new g0_2();
        service.enqueue(new c1_2(service, receiver, 3));
        return (String) g0_2.resultOfType(receiver.awaitReply(500L), String.class);
    }

    @Override // g7.x2_2
    public final String getCurrentScreenClass() {
        g0_2 receiver = new g0_2();
        service.enqueue(new c1_2(service, receiver, 4));
        return (String) g0_2.resultOfType(receiver.awaitReply(500L), String.class);
    }

    @Override // g7.x2_2
    public final List getConditionalUserProperties(String origin, String name) {
        // Calls the service directly instead of queuing a task through enqueue.
        return service.getConditionalUserProperties(origin, name);
    }

    @Override // g7.x2_2
    public final void setConsent(Bundle consentSettings) {
        service.enqueue(new w0_2(service, consentSettings));
    }

    @Override // g7.x2_2
    public final int getMaxUserProperties(String pkg) {
        return service.getMaxUserProperties(pkg);
    }

    @Override // g7.x2_2
    public final String getGmpAppId() {
        g0_2 receiver = new g0_2();
        service.enqueue(new c1_2(service, receiver, 1));
        // Passes 50 to awaitReply, where the other getters pass 500.
        return (String) g0_2.resultOfType(receiver.awaitReply(50L), String.class);
    }

    @Override // g7.x2_2
    public final void setUserId(String userId) {
        // beginAdUnitExposure uses the same a1_2 task type; only the trailing 1 versus 0 differs.
        service.enqueue(new a1_2(service, userId, 1));
    }

    @Override // g7.x2_2
    public final String getAppInstanceId() {
        g0_2 receiver = new g0_2();
        service.enqueue(new c1_2(service, receiver, 0));
        return (String) g0_2.resultOfType(receiver.awaitReply(500L), String.class);
    }

    @Override // g7.x2_2
    public final Map getUserProperties(String pkg, String name, boolean includeInternal) {
        return service.getUserProperties(pkg, name, includeInternal);
    }

    @Override // g7.x2_2
    public final void beginAdUnitExposure(String pkg) {
        service.enqueue(new a1_2(service, pkg, 0));
    }
}
