/*
 * A single class whose instances play many unrelated roles, chosen by kind, with value holding the
 * object for that role. Each method casts value to the type it expects, so a caller must pair a
 * method with a holder built for the matching kind or constructor. The roles include loading
 * crash-report settings and sending reports, starting and ending analytics sessions, keeping
 * consent maps, routing log messages by level, logging profile install results, converting traces
 * to records, tracking frame metrics and keeping depth-ordered node sets. endSessionIfNeeded and
 * checkForegroundSession both call startSession on the same holder, so those three need a
 * SessionController as value.
 */
package app.libinfo;

import crashlytics.CallableContinuation;
import crashlytics.CrashController;
import crashlytics.CrashTask;
import crashlytics.StartupTask;
import crashlytics.StreamUtils;
import crashlytics.TaskWaiter;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Region;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import analytics.AnalyticsLog;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsStore;
import analytics.ConsentCodes;
import analytics.ConsentSource;
import analytics.ConsentStatus;
import analytics.ConsentType;
import analytics.EventLogger;
import analytics.EventRecorder;
import analytics.LogBridge;
import analytics.LogChannel;
import analytics.SessionController;

import kotlin.collections.ArraysKt;

import collections.CompactMap;
import collections.LongArrayList;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.firebase.perf.metrics.Trace;

import common.Logger;

import components.ComponentHost;

import crashsettings.Settings;
import crashsettings.SettingsTransform;

import events.OnEventCallback;

import files.FileStore;

import framemetrics.FrameMetricsTracker;

import hooks.Hook;

import ota.update.ContextHolder;
import inject.Provider;

import layout.DepthComparator;
import layout.NodeTreeSet;
import layout.TreeNode;

import parsers.SettingsJsonParser;

import perfconfig.ConfigHolder;

import perfcounters.CounterValue;

import perfproto.SessionRecord;
import perfproto.TraceRecord;
import perfproto.TraceRecordBuilder;

import perfsessions.SessionInfo;

import profiles.InstallCallback;

import settings.SettingsSource;

import app.holder.MapHolder;
import store.StoreListener;

import tasks.ContinuationHolder;
import app.tasks.Task;
import app.tasks.OnSuccessListener;
import app.tasks.SuccessContinuation;

import taskutil.TaskUtils;

import transport.TransportConfig;

import workqueue.SerialQueue;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces at once. Which interface method makes sense depends on
 * what value holds.
 */
public class MultiTypeHolder implements SuccessContinuation, StoreListener, Provider, Hook, InstallCallback, EventLogger, OnSuccessListener{
    /**
     * Its runtime type is fixed by the constructor used and read back through unchecked casts, so
     * calling a method meant for another role throws ClassCastException.
     */
    public final Object value;

    // Selects which role this holder plays and therefore what type value has.
    public final int kind;

    public static volatile MultiTypeHolder instance;

    /**
     * Builds the default value for a kind: 4 a frame-metrics tracker, 5 a depth-ordered node set,
     * 6 a map store, 14 an empty consent EnumMap, 21 an access-ordered LinkedHashMap, 22 a Region,
     * 29 a new Task. Any kind not listed, including 2 or 9, gets an empty HashSet.
     */
    public MultiTypeHolder(int kind){
        this.kind = kind;
        switch (kind){
            case 4:
                value = new FrameMetricsTracker();
                break;
            case 5:
                value = new NodeTreeSet(DepthComparator.INSTANCE);
                break;
            case 6: {
                MapHolder store = new MapHolder();
                value = store;
                // A store that is already closed is kept as it is. Otherwise it is prepared once
                // and marked entered, and a store that is already entered throws.
                if (!store.closed) {
                    if (store.entered) {
                        throw new IllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.prepare();
                    store.entered = true;
                }
                break;
            }
            case 14:
                value = new EnumMap<>(ConsentType.class);
                break;
            case 21:
                // With access order on, iteration runs from the least recently accessed entry to
                // the most recent one, and a get moves an entry to the end.
                value = new LinkedHashMap<>(
                        /*initialCapacity*/ 0, /*loadFactor*/ 0.75F, /*accessOrder*/true
                );
                break;
            case 22:
                value = new Region();
                break;
            case 29:
                value = new Task();
                break;
            case 27:
                // Kind 27 wraps a kind-29 holder, so its value is a holder around a new
                // Task.
                value = new MultiTypeHolder(29);
                break;
            default:
                value = new HashSet<>();
        }
    }

    /**
     * Wraps an existing object without any checks. The caller must make value match what the
     * methods for that kind cast it to; buildTraceProto, for example, wraps each subtrace as kind
     * 7.
     */
    public MultiTypeHolder(int kind, Object value){
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 9 copies the entries, in the LinkedHashMap's insertion order, into a CompactMap created
     * with the entry count. A null or empty map leaves value null.
     */
    public MultiTypeHolder(LinkedHashMap<String, String> prefs) {
        this.kind = 9;
        if (prefs == null || prefs.isEmpty()) {
            this.value = null;
            return;
        }

        CompactMap sparseEntries = new CompactMap(prefs.size());
        for (Map.Entry<String, String> entry : prefs.entrySet()) {
            sparseEntries.put(entry.getKey(), entry.getValue());
        }

        this.value = sparseEntries;
    }

    /**
     * Kind 14 copies the given entries into a new EnumMap, so later changes through putConsent or
     * setConsentFromCode go to this map and not to the caller's.
     */
    public MultiTypeHolder(EnumMap enumMap) {
        this.kind = 14;
        final EnumMap<ConsentType, ConsentSource> prefs = new EnumMap<>(ConsentType.class);
        prefs.putAll(enumMap);
        this.value = prefs;
    }

    /**
     * Kind 28 keeps the continuation state that onSuccess completes. The completion source
     * argument is only checked for null.
     */
    public MultiTypeHolder(MultiTypeHolder taskCompletionSource, ContinuationHolder state) {
        this.kind = 28;
        this.value = state;
        Objects.requireNonNull(taskCompletionSource);
    }


    /**
     * Kind 12 copies the array into a LongArrayList created with the array's length, inserting at
     * index equal to the list's current size. A null array gives a list created with 16 instead.
     */
    public MultiTypeHolder(long[] array) {
        LongArrayList list;
        this.kind = 12;
        if (array != null) {
            long[] copy = Arrays.copyOf(array, array.length);
            list = new LongArrayList(copy.length);
            int index = list.size;
            if (index < 0) {
                throw new IllegalArgumentException("");
            } else if (copy.length != 0) {
                int required = copy.length + index;
                long[] current = list.items;
                // If items has fewer slots than required, it grows to max(required, length * 3 /
                // 2). For example, 4 slots with 10 required grows to max(10, 6) = 10, and 8 slots
                // with 10 required grows to max(10, 12) = 12.
                if (current.length < required) {
                    list.items = Arrays.copyOf(current, Math.max(required, current.length * 3 / 2));
                }
                long[] target = list.items;
                int size = list.size;
                // Any existing elements from index onward are shifted right by the array length to
                // make room. For a new list, index equals size, so nothing moves.
                if (index != size) {
                    ArraysKt.copyInto(target, target, copy.length + index, index, size);
                }
                ArraysKt.copyInto(copy, target, index, 0, copy.length);
                // Size is raised only after the copy, so the new elements count only once they are
                // in place.
                list.size += copy.length;
            }
        } else {
            list = new LongArrayList(16);
        }
        this.value = list;
    }

    /**
     * Kind 2 holds the crash task whose controller then uses at crash time.
     */
    public MultiTypeHolder(CrashTask controller, String str) {
        this.kind = 2;
        this.value = controller;
    }

    /**
     * Kind 23 holds the settings cache file under the store's root directory, which
     * readCachedSettings reads.
     */
    public MultiTypeHolder(FileStore directory) {
        this.kind = 23;
        this.value = new File(directory.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 26 starts with an empty CopyOnWriteArrayList as value.
     */
    public MultiTypeHolder(ComponentHost publicKeyData) {
        this.kind = 26;
        this.value = new CopyOnWriteArrayList<>();
        new HashMap<>();
    }

    /**
     * Kind 15 holds a consent status. Null, empty or multi-character input gives UNINITIALIZED,
     * and only a single character is mapped through ConsentCodes.statusFor. For example, "ab"
     * gives UNINITIALIZED.
     */
    public static MultiTypeHolder createFromString(String value) {
        return new MultiTypeHolder(
                15,
                (TextUtils.isEmpty(value) || value.length() > 1)
                        ? ConsentStatus.UNINITIALIZED
                        : ConsentCodes.statusFor(value.charAt(0))
        );
    }

    /**
     * Needs a kind-5 holder. Only attached nodes may enter the depth-ordered set.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) value).add(node);
    }

    /**
     * Only a null or empty origin is accepted. It is recorded as an "_err" event stamped with the
     * current wall-clock time. Any other origin throws IllegalStateException.
     */
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        if (TextUtils.isEmpty(origin)) {
            EventRecorder recorder = ((EventRecorder) this.value);
            ((AnalyticsRuntime) recorder.runtime).clock.getClass();
            // The event goes in under origin "auto", whatever the caller passed as name.
            recorder.recordEventNow("auto", "_err", params, true, true, System.currentTimeMillis());
            return;
        }
        ((EventRecorder) this.value).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Ignores the result and completes the source task of the kind-28 state with null.
     */
    @Override
    public void onSuccess(Object result) {
        ((ContinuationHolder) value).source.task.trySetResult(null);
    }

    @Override
    public void onInstallResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for these codes
        // data must be a Throwable or null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    /**
     * Converts the held Trace into a record. It copies the name, the start time in wall-clock
     * microseconds, the duration from start to end and one counter per aggregated metric, converts
     * each subtrace recursively through a kind-7 holder, and then adds the attributes and the
     * non-null sessions.
     */
    public TraceRecord buildTraceProto() {
        TraceRecordBuilder builder = TraceRecord.newBuilder();
        Trace trace = (Trace) value;
        builder.setName(trace.name);
        builder.setStartTime(((Trace) value).startTime.wallClockMicros);
        builder.setDuration(trace.startTime.getDurationMicros(trace.endTime));
        Map<String, CounterValue> aggregatedTraceMetrics = ((Trace) value).counters;
        for (CounterValue counter : aggregatedTraceMetrics.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        ArrayList<Trace> subtraces = ((Trace) value).subtraces;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                builder.addSubtrace(new MultiTypeHolder(7, subtrace).buildTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace) value).getAttributes();
        // copyOnWrite runs before each direct change to builder.instance, here for the attributes
        // and again for the sessions.
        builder.copyOnWrite();
        TraceRecord.attributesOf(builder.instance).putAll(attributes);
        List sessions;
        // The session list is copied while holding its own lock, skipping null entries, so the
        // copy is not read while another holder of that lock changes it. The result is an
        // unmodifiable snapshot.
        synchronized (trace.sessions) {
            ArrayList liveSessions = new ArrayList();
            for (SessionInfo perfSession : trace.sessions) {
                if (perfSession != null) {
                    liveSessions.add(perfSession);
                }
            }
            sessions = Collections.unmodifiableList(liveSessions);
        }
        SessionRecord[] sessionProtos = SessionInfo.toProtos(sessions);
        // No sessions are added when toProtos returns null.
        if (sessionProtos != null) {
            List protoList = Arrays.asList(sessionProtos);
            builder.copyOnWrite();
            TraceRecord.addAllSessions(builder.instance, protoList);
        }
        return (TraceRecord) builder.build();
    }

    @Override
    public Task then(Object result) {
        switch (this.kind) {
            case 2: {
                Settings settings = (Settings) result;
                CrashController controller = ((CrashTask) value).controller;
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return TaskUtils.forResult(null);
                }
                return TaskUtils.whenAll(Arrays.asList(new Task[]{CrashController.submitPendingReports(controller), controller.reportUploader.sendReports(null, controller.executors.commonQueue)}));
            }
            default: {
                Settings settings = (Settings) result;
                StartupTask startupTask = (StartupTask) value;
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return TaskUtils.forResult(null);
                }
                CrashController controller = (CrashController) startupTask.controller;
                CrashController.submitPendingReports(controller);
                controller.reportUploader.sendReports(null, controller.executors.commonQueue);
                controller.unsentReportsAction.resolve(null);
                return TaskUtils.forResult(null);
            }
        }
    }

    @Override
    public Object get() {
        return new TransportConfig(
                ((ContextHolder) value).context,
                new Logger(27),
                new ConfigHolder(27),
                8
        );
    }

    public void setViewVisibility(View view, int visibility, boolean emitCallback) {
        ((AutofillManager) value).notifyViewVisibilityChanged(view, visibility, emitCallback);
    }

    /**
     * Holds the controller's lock for the whole call, queues a CrashTask stamped with the current
     * time, and blocks until it finishes. A timeout or any other failure is logged and not
     * rethrown.
     */
    public void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) value;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            TaskUtils.checkBackgroundThread();
            long timestamp = System.currentTimeMillis();
            final SerialQueue queue = controller.executors.commonQueue;
            CrashTask callable = new CrashTask(controller, timestamp, throwable, thread, settingsSource);
            Task task;
            // The new task is appended under queue.lock and becomes the tail. It therefore runs
            // after everything queued before it, and the task awaited below is exactly this one.
            synchronized (queue.lock) {
                queue.tail = queue.tail.continueWithTask(queue.executor, new CallableContinuation(2, callable));
                task = queue.tail;
            }
            try {
                TaskWaiter.awaitResult(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Only settings_version 3 uses the JSON parser. Any other version logs an error and falls back
     * to a Logger(25) transform. A missing or non-integer settings_version throws JSONException
     * from getInt.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        SettingsTransform transform;
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new Logger(25);
        } else {
            transform = new SettingsJsonParser(25);
        }
        return transform.parse((Logger) value, json);
    }

    /**
     * Returns null when the file does not exist or when reading or parsing fails. The finally
     * block hands the stream to closeQuietly on every path, including the missing-file path, where
     * it is still null.
     */
    public JSONObject readCachedSettings() {
        FileInputStream fileInputStream = null;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            String text = StreamUtils.readFully(fileInputStream);
            return new JSONObject(text);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * A callback equal to one already registered is ignored with a warning. The duplicate check
     * and the insertion share the list's lock, so two threads cannot both add the same callback.
     */
    public void registerEventListener(OnEventCallback callback) {
        k1_2 measurement = (k1_2) value;
        ArrayList registrations = measurement.listeners;
        h1_2 wrapper;
        synchronized (registrations) {
            for (int i = 0; i < registrations.size(); i++) {
                if (callback.equals(((Pair) registrations.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new h1_2(callback);
            // The list keeps the callback next to its wrapper, so later checks compare against the
            // callback itself and not the wrapper.
            registrations.add(new Pair(callback, wrapper));
        }
        // If service is null, or the call throws one of the listed exceptions, the wrapper is handed to
        // enqueue instead.
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.enqueue(new w0_2(measurement, wrapper, 3));
    }

    /**
     * Drops the first weak reference that points to this activity, then removes the shared
     * listener from the activity's window whether or not a reference was found.
     */
    public void removeFrameMetricsListener(Activity activity) {
        FrameMetricsTracker tracker = (FrameMetricsTracker) value;
        Iterator it = tracker.activities.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WeakReference reference = (WeakReference) it.next();
            if (reference.get() == activity) {
                // The loop breaks right after removing, so the iterator is never advanced over a
                // collection it did not change itself.
                tracker.activities.remove(reference);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener(tracker.listener);
    }

    /**
     * Needs a kind-5 holder. Returns whether the set held the node.
     */
    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) value).remove(node);
    }

    /**
     * If the stored session has expired at the current time, marks a new session pending and
     * starts it at once only when this process has foreground importance. Otherwise the pending
     * flag stays set for endSessionIfNeeded to act on.
     */
    public void checkForegroundSession() {
        final SessionController controller = (SessionController) value;
        controller.checkOnWorkerThread();
        AnalyticsRuntime runtime = (AnalyticsRuntime) controller.runtime;
        AnalyticsStore store = runtime.store;
        AnalyticsRuntime.checkStore(store);
        runtime.clock.getClass();
        if (store.isSessionExpired(System.currentTimeMillis())) {
            AnalyticsStore currentStore = runtime.store;
            AnalyticsRuntime.checkStore(currentStore);
            currentStore.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                AnalyticsLog log = runtime.log;
                AnalyticsRuntime.checkLog(log);
                log.debug.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * level is one-based: 1 is info, 2 is error, 4 is debug, 5 is warning, and anything else,
     * including 3, is verbose. For errors and warnings, fromService picks the service channel, and otherwise
     * isPublic picks the public channel over the internal one.
     */
    public void logEventByType(int level, String message, List args, boolean fromService, boolean isPublic) {
        LogBridge bridge = (LogBridge) value;
        LogChannel channel;
        // The switch is on level - 1, so case 0 handles level 1.
        switch (level - 1) {
            case 0: {
                AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                AnalyticsLog log = runtime.log;
                AnalyticsRuntime.checkLog(log);
                channel = log.info;
                break;
            }
            case 1:
                if (!fromService) {
                    if (!isPublic) {
                        AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                        AnalyticsLog log = runtime.log;
                        AnalyticsRuntime.checkLog(log);
                        channel = log.internalError;
                        break;
                    } else {
                        AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                        AnalyticsLog log = runtime.log;
                        AnalyticsRuntime.checkLog(log);
                        channel = log.error;
                        break;
                    }
                } else {
                    AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                    AnalyticsLog log = runtime.log;
                    AnalyticsRuntime.checkLog(log);
                    channel = log.serviceError;
                    break;
                }
            case 3: {
                AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                AnalyticsLog log = runtime.log;
                AnalyticsRuntime.checkLog(log);
                channel = log.debug;
                break;
            }
            case 4:
                if (!fromService) {
                    if (!isPublic) {
                        AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                        AnalyticsLog log = runtime.log;
                        AnalyticsRuntime.checkLog(log);
                        channel = log.internalWarning;
                        break;
                    } else {
                        AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                        AnalyticsLog log = runtime.log;
                        AnalyticsRuntime.checkLog(log);
                        channel = log.warning;
                        break;
                    }
                } else {
                    AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                    AnalyticsLog log = runtime.log;
                    AnalyticsRuntime.checkLog(log);
                    channel = log.serviceWarning;
                    break;
                }
            default: {
                AnalyticsRuntime runtime = (AnalyticsRuntime) bridge.runtime;
                AnalyticsLog log = runtime.log;
                AnalyticsRuntime.checkLog(log);
                channel = log.verbose;
                break;
            }
        }
        // Chooses the channel method by argument count. One to three arguments are passed on,
        // while zero or more than three log only the message, so four arguments are dropped.
        int size = args.size();
        if (size == 1) {
            channel.logValue(message, args.get(0));
        } else if (size == 2) {
            channel.logPair(message, args.get(0), args.get(1));
        } else if (size == 3) {
            channel.logTriple(message, args.get(0), args.get(1), args.get(2));
        } else {
            channel.log(message);
        }
    }

    /**
     * Records activity at timestamp. An expired session is first reset and a new one marked
     * pending, and the pending session is then started.
     */
    public void endSessionIfNeeded(final long timestamp) {
        final SessionController controller = (SessionController) this.value;
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        AnalyticsRuntime runtime = (AnalyticsRuntime) controller.runtime;
        final AnalyticsStore store = runtime.store;
        AnalyticsRuntime.checkStore(store);
        // Order matters: the expiry check must see the previous lastActivity, so it runs before
        // lastActivity is overwritten with timestamp. A session marked pending here or earlier is then
        // started at timestamp.
        if (store.isSessionExpired(timestamp)) {
            AnalyticsRuntime.checkStore(store);
            store.sessionPending.set(true);
            runtime.sessionHelper().resetSession();
        }
        AnalyticsRuntime.checkStore(store);
        store.lastActivity.set(timestamp);
        if (store.sessionPending.get()) {
            startSession(timestamp);
        }
    }

    /**
     * Maps a numeric code to a consent source: -30 gives TCF, -20 and 0 give API, -10 gives
     * MANIFEST and 30 gives INITIALIZATION. Any other code, such as 15, gives UNSET. The source
     * replaces any earlier one for that type in the kind-14 map.
     */
    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource source;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    source = code != 0
                            ? (code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION)
                            : ConsentSource.API;
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Does nothing while the runtime is disabled. Otherwise it sets lastActivity and stores the
     * session id both as the _sid user property and in the store. It then clears pending and
     * records an _s event, plus an _ssr event only when a non-empty referrer is stored.
     */
    public void startSession(final long timestamp) {
        SessionController controller = (SessionController) value;
        controller.checkOnWorkerThread();
        AnalyticsRuntime runtime = (AnalyticsRuntime) controller.runtime;
        if (runtime.isEnabled()) {
            AnalyticsStore store = runtime.store;
            AnalyticsRuntime.checkStore(store);
            store.lastActivity.set(timestamp);
            runtime.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AnalyticsLog log = runtime.log;
            AnalyticsRuntime.checkLog(log);
            log.debug.logValue("Session started, time", elapsedRealtime);
            // The session id is timestamp in whole seconds: 12345678 ms gives 12345.
            long sessionId = timestamp / 1000;
            Long sessionIdValue = sessionId;
            EventRecorder recorder = runtime.recorder;
            AnalyticsRuntime.checkRecorder(recorder);
            recorder.setUserProperty(timestamp, sessionIdValue, "auto", "_sid");
            AnalyticsRuntime.checkStore(store);
            store.sessionId.set(sessionId);
            // Clearing pending stops endSessionIfNeeded from starting the same session again on
            // its next call.
            store.sessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            AnalyticsRuntime.checkRecorder(recorder);
            recorder.recordEvent(timestamp, bundle, "auto", "_s");
            String referrer = store.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                AnalyticsRuntime.checkRecorder(recorder);
                recorder.recordEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return ((NodeTreeSet) value).toString();
            case 14:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.symbol);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Writes to the same map as setConsentFromCode. A later put for the same type replaces the
     * earlier source.
     */
    public void putConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) this.value).put(type, source);
    }
}
