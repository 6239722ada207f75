/*
 * Exercises several Play services and crash-reporting parts under Robolectric by building each
 * subject directly and checking its fields, callbacks and return values. The connection test
 * drains the main looper before it reads client state, so work the handler posted there has
 * already run. The crash test swaps the shadow ActivityManager's process list and the JVM default
 * time zone, and restores the zone in a finally block so later tests are unaffected. The
 * measurement test routes the platform MeasurementManager through a ContextWrapper to a fake that
 * answers through the executor it is given. A continuation that fails on any later resume then
 * shows that each answer is returned by the call itself.
 */
package gms.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.adservices.measurement.MeasurementManager;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.OutcomeReceiver;
import android.os.Process;

import analytics.bridge.EventBridge;

import app.download.ConfigFlagSupplier;
import app.measurement.MeasurementManagerImpl;

import com.google.android.gms.internal.measurement.k1_2;

import config.Assignment;
import config.RolloutEntry;
import config.RolloutState;

import crash.reporting.ProcessInfoUtils;
import crash.reporting.RolloutStateUpdater;
import crash.reporting.TimestampFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import model.ProcessDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rollouts.RolloutAssignment;
import rollouts.RolloutStateStore;

import state.StateHolder;

import workers.Dispatcher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayServicesPartsTest {

    @Test
    public void connectionHandlerReportsBindOutcomes() {
        // The client is bound to the main looper, and the checks on its state come only after that
        // looper is idled.
        ClientConnection client = new ClientConnection(Looper.getMainLooper());
        List<Integer> failures = new ArrayList<>();
        client.resultListener = new app.tasks.MultiTypeHolder(client);
        client.failedListener = result -> failures.add(result.code);
        // The 0 is passed through as given; its meaning is not checked by any assertion here.
        ServiceConnectionHandler handler = new ServiceConnectionHandler(client, 0);
        ComponentName name = new ComponentName("com.google.android.gms", "Broker");

        Binder binder = new Binder();
        // A real Binder is enough because the test expects the handler to wrap it so that
        // service.asBinder() gives back the same instance.
        handler.onServiceConnected(name, binder);
        assertSame(binder, client.service.asBinder());
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful connect the client is expected to reach state 4, with nothing
        // reported to the failure listener.
        assertEquals(4, client.state);
        assertTrue(failures.isEmpty());

        handler.onServiceDisconnected(name);
        // Disconnecting is expected to drop the service reference straight away, without idling
        // the looper.
        assertNull(client.service);
        // No binder: failure 16 is reported, and a client in state 3 is flagged for reconnect.
        client.setState(3);
        handler.onServiceConnected(name, null);
        // The failure goes through the looper, so the failure list stays empty until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(16), failures);
        assertTrue(client.reconnectPending);
        assertNull(client.service);
    }

    @Test
    public void crashHelpersListProcessesCutRolloutsAndFormatTimes() throws Exception {
        // The uid and process name come from the Robolectric application, so the fake process list
        // below matches what the helper compares against.
        Context context = RuntimeEnvironment.getApplication();
        int uid = context.getApplicationInfo().uid;
        String main = context.getApplicationInfo().processName;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Three processes: the main one with this process's pid, a ":remote" one with pid 4242
        // under the same uid, and one under uid + 1 that must be filtered out.
        shadowOf(am).setProcesses(Arrays.asList(process(main, Process.myPid(), uid),
                process(main + ":remote", 4242, uid), process("other.app", 77, uid + 1)));
        List<ProcessDetails> same = ProcessInfoUtils.getSameUidProcesses(context);
        // Only the two same-uid entries remain, in list order, and only the one whose name equals
        // the application's processName counts as the default process.
        assertEquals(2, same.size());
        assertTrue(same.get(0).isDefaultProcess());
        assertFalse(same.get(1).isDefaultProcess());
        assertEquals(4242, same.get(1).getPid());
        // The current process is expected to be the listed entry with Process.myPid(), which
        // equals the first one returned.
        assertEquals(same.get(0), ProcessInfoUtils.INSTANCE.getCurrentProcess(context));
        // A single entry with a null name is enough to make the helper fail, which shows that
        // names are checked rather than skipped.
        shadowOf(am).setProcesses(Collections.singletonList(process(null, 5, uid)));
        try {
            ProcessInfoUtils.getSameUidProcesses(context);
            throw new AssertionError("a nameless process was accepted");
        } catch (NullPointerException e) {
            assertEquals("Null processName", e.getMessage());
        }

        RolloutStateStore store = new RolloutStateStore();
        // The updater writes through a StateHolder into the store created just above, so the
        // stored assignment can be read back directly.
        RolloutStateUpdater updater = new RolloutStateUpdater(new StateHolder(store, new Dispatcher()));
        // A 300-character value is longer than the 256 characters that are kept.
        char[] longValue = new char[300];
        Arrays.fill(longValue, 'v');
        RolloutState state = new RolloutState(new HashSet<RolloutEntry>(Arrays.asList(
                new Assignment("r1", "key", new String(longValue), "v1", 3L))));
        updater.updateRolloutState(state);
        RolloutAssignment stored = (RolloutAssignment) store.getAssignments().get(0);
        // Only the first 256 characters survive, while the rollout id and template version are
        // copied unchanged.
        assertEquals(new String(longValue, 0, 256), stored.parameterValue);
        assertEquals("r1", stored.rolloutId);
        assertEquals(3L, stored.templateVersion);

        TimeZone saved = TimeZone.getDefault();
        try {
            // The formatter is created before the zone changes, so the two results show that the
            // default zone is read on each call.
            TimestampFormatter formatter = new TimestampFormatter("at ");
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            String utc = formatter.formatTimestamp(0L);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
            String plusTwo = formatter.formatTimestamp(0L);
            // Epoch 0 prints as midnight in UTC and as 02:00 at GMT+02:00, both on 1970-01-01 and
            // after the "at " prefix.
            assertTrue(utc, utc.startsWith("at 1970-01-01") && utc.contains("00:00"));
            assertTrue(plusTwo, plusTwo.startsWith("at 1970-01-01") && plusTwo.contains("02:00"));
        } finally {
            // Restoring the zone matters because TimeZone.setDefault changes it for the whole JVM.
            TimeZone.setDefault(saved);
        }
        // Built from a Context there is no date format to use, so it is not offered.
        assertFalse(new TimestampFormatter(context).isAvailable());
    }

    /**
     * Builds a process entry with no package list; the uid is set afterwards because the
     * constructor takes no uid.
     */
    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int uid) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        return info;
    }

    @Test
    public void repeatedFramesAreTrimmed() {
        StackTraceElement a = new StackTraceElement("C", "a", "C.java", 1);
        StackTraceElement b = new StackTraceElement("C", "b", "C.java", 2);
        StackTraceElement top = new StackTraceElement("C", "top", "C.java", 3);
        // Fifteen copies of a single frame are expected to be cut to 10.
        StackTraceElement[] same = new StackTraceElement[15];
        Arrays.fill(same, a);
        assertEquals(10, ConfigFlagSupplier.booleanFlagA.removeRepeatedFrames(same).length);
        // The pairs array is top followed by a, b repeated 12 times (24 frames).
        StackTraceElement[] pairs = new StackTraceElement[25];
        pairs[0] = top;
        for (int i = 1; i < 25; i++) {
            pairs[i] = i % 2 == 1 ? a : b;
        }
        StackTraceElement[] trimmed = ConfigFlagSupplier.booleanFlagA.removeRepeatedFrames(pairs);
        // Cutting the pair to 10 repetitions keeps top plus 20 frames, so 21 remain, and they are
        // exactly the first 21 of the input.
        assertEquals(21, trimmed.length);
        assertArrayEquals(Arrays.copyOf(pairs, 21), trimmed);
        StackTraceElement[] plain = {top, a, b};
        // With no repetition, the same array instance comes back rather than a copy.
        assertSame(plain, ConfigFlagSupplier.booleanFlagA.removeRepeatedFrames(plain));
    }

    @Test
    public void analyticsBridgeDeliversEventsToRegisteredListeners() throws Exception {
        k1_2 client = new k1_2();
        EventBridge bridge = new EventBridge(client);
        // The list is synchronized and the latch is awaited with a timeout because delivery may
        // happen on another thread.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch delivered = new CountDownLatch(2);
        // The listener is registered through a holder built on the same client that the bridge
        // uses, so both logging calls reach it.
        new app.libinfo.MultiTypeHolder(0, client).registerEventListener((origin, name, params, ts) -> {
            seen.add(origin + "/" + name + "/" + params.getString("p"));
            delivered.countDown();
        });
        Bundle params = new Bundle();
        params.putString("p", "v");
        bridge.logEventWithFlag("app", "first", params);
        bridge.logEvent("auto", "second", params);
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        // Both methods deliver origin, name and params unchanged, and in call order: the flagged
        // call with origin "app", then the plain one with "auto".
        assertEquals(Arrays.asList("app/first/v", "auto/second/v"), seen);

        // Without the service no id arrives, so ids are generated locally and each call counts.
        long first = bridge.generateEventId();
        long second = bridge.generateEventId();
        assertNotEquals(first, second);
        // Two local ids leave the client's counter at 2.
        assertEquals(2L, client.idCounter);
    }

    @Test
    public void measurementClientResumesWithThePlatformAnswer() {
        // Only the MeasurementManager service name is redirected to the fake; every other lookup
        // goes to the real application context.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return name.equals(getSystemServiceName(MeasurementManager.class))
                        ? new AnsweringMeasurementManager(getBaseContext()) : super.getSystemService(name);
            }
        };
        MeasurementManagerImpl client = new MeasurementManagerImpl(context, 1);
        // The status 1 that the fake delivers is expected as the direct return value, so the
        // Waiting continuation is never resumed.
        assertEquals(1, client.getApiStatus(new Waiting<>()));
        Waiting<Object> trigger = new Waiting<>();
        Object answer = client.registerTrigger(Uri.parse("https://localhost/trigger"), trigger);
        // The platform's result object is not passed on; the call yields kotlin.Unit instead.
        assertEquals(kotlin.Unit.INSTANCE, answer);
        try {
            client.registerSource(Uri.parse("https://localhost/source"), null, new Waiting<>());
            throw new AssertionError("the platform error was not passed on");
        } catch (IllegalStateException e) {
            // The platform's onError exception is expected to be thrown by registerSource itself
            // with its message intact, rather than wrapped.
            assertEquals("source refused", e.getMessage());
        }
    }

    /** Device service stand-in: the platform measurement manager answering at once. */
    static final class AnsweringMeasurementManager extends MeasurementManager {
        AnsweringMeasurementManager(Context context) {
            super(context);
        }

        @Override
        public void getMeasurementApiStatus(Executor executor, OutcomeReceiver<Integer, Exception> receiver) {
            executor.execute(() -> receiver.onResult(1));
        }

        @Override
        public void registerTrigger(Uri uri, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
            executor.execute(() -> receiver.onResult(new Object()));
        }

        @Override
        public void registerSource(Uri uri, android.view.InputEvent event, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
            executor.execute(() -> receiver.onError(new IllegalStateException("source refused")));
        }
    }

    /** A caller's continuation; the answers above arrive before the call returns. */
    static final class Waiting<T> implements Continuation<T> {
        @Override
        public CoroutineContext getContext() {
            // An empty context is enough here because no dispatcher or job is needed when the
            // result is returned directly.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            throw new AssertionError("resumed later with " + result);
        }
    }
}
