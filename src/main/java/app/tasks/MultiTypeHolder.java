/*
 * Holds one untyped state object and implements many unrelated callback, provider and flow
 * interfaces by casting that state to whatever the called method needs. The int constructor picks
 * an initial state by kind, the others store a given value or leave it null, and most methods
 * assume the holder was built with a matching type, otherwise the cast throws ClassCastException.
 * Methods share nothing but that field: the header methods treat it as a flat name and value list,
 * while getCurrent and updateValue treat it as a MutableStateFlow of Record.
 */
package app.tasks;

import kotlin.coroutines.Continuation;
import app.download.ConfigFlagSupplier;
import app.measurement.FirmwareUpdateContinuation;

import async.Future;
import async.Futures;
import async.ValueFuture;

import kotlin.ExceptionsKt;
import kotlin.Unit;

import cache.Cache;

import callbacks.Callback;

import com.google.android.gms.internal.measurement.HeaderUtils;
import com.google.android.gms.internal.measurement.UpdateState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import deferred.DeferredListener;
import deferred.ImmediateFuture;

import dispatch.Dispatch;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import exchange.AttemptOutcome;
import exchange.ExchangeAttempt;
import exchange.ExchangeFinder;
import exchange.ExchangeSource;
import exchange.Response;

import firmware.FlowCollectorAdapter;

import firmware.update.UpdateStatus;

import updates.UpdateController;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import gms.client.ConnectionCallbacks;
import gms.client.ConnectionFailedListener;
import gms.client.ConnectionResultListener;
import gms.client.ClientConnection;

import graphics.Log;
import graphics.Transform;

import headers.Headers;

import json.Config;
import json.JsonWriter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import layout.Layoutable;

import logging.Logger;

import kotlinx.coroutines.flow.Flow;

import ota.update.AvailableState;
import ota.update.CheckingState;
import ota.update.DisabledState;
import ota.update.DownloadingState;
import ota.update.FinalizingState;
import ota.update.IdleState;
import ota.update.MergingState;
import ota.update.ReportingErrorState;
import ota.update.RollbackState;
import ota.update.UnknownState;
import ota.update.UpdatedNeedRebootState;
import ota.update.VerifyingState;

import providers.Provider;

import records.Ranked;
import records.Record;
import records.Records;
import records.Sentinel;
import records.Tombstone;

import registry.Registry;

import scheduler.Scheduler;


import sources.Source;
import sources.SourceWrapper;

import common.ConnectionResult;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import throttle.Throttler;

import util.main.ResultListener;
import util.main.StatusListener;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTypeHolder
        implements Flow, ExchangeSource, ConnectionResultListener, ConnectionCallbacks, ConnectionFailedListener, Provider, Callback, Logger, listeners.ProgressListener {
    public Object state;

    /**
     * Kinds not listed, including 0 to 3, fall back to a ConcurrentHashMap of capacity 16. Kind 9
     * starts the flow at Records.instance, a value updateValue always replaces.
     */
    public MultiTypeHolder(int kind) {
        switch (kind) {
            case 4:
                state = new Throttler(Scheduler.INSTANCE);
                break;
            case 5:
                state = new ArrayList<>(20);
                break;
            case 6:
                state = new ConfigFlagSupplier(27);
                break;
            case 7:
                state = new AtomicInteger(0);
                break;
            case 9:
                state = StateFlowKt.MutableStateFlow(Records.instance);
                break;
            case 13:
                state = new LinkedHashSet<>();
                break;
            case 19:
                state = Collections.synchronizedMap(new Cache(0));
                break;
            default:
                state = new ConcurrentHashMap<>(16);
                break;
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        StatusListener listener = (StatusListener) state;
        listener.onFailure(cause);
    }

    @Override
    public void onConnected() {
        StatusListener listener = (StatusListener) state;
        listener.onSuccess();
    }

    @Override
    public void log(int severity, String tag, String msg) {
        // Each delegate gets the same severity, tag and message in array order; an empty array
        // logs nothing.
        Logger[] delegates = (Logger[]) state;
        for (Logger delegate : delegates) {
            delegate.log(severity, tag, msg);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ResultListener listener = (ResultListener) state;
        listener.onResult(result);
    }

    /**
     * Asks the ExchangeFinder for attempts until one yields a response, placing follow-up attempts
     * at the front of routes and collecting IOExceptions until recover reports that no retry is
     * possible.
     */
    @Override
    public Response nextResponse() {
        try {
            ExchangeFinder pool = (ExchangeFinder) state;
            IOException lastException = null;
            loop: while (true) {
                // Cancellation is checked on every pass, so a canceled call stops before another
                // attempt is found.
                if (pool.call.canceled) {
                    throw new IOException("Canceled");
                }
                try {
                    ExchangeAttempt attempt = pool.find();
                    if (!attempt.isFinished()) {
                        AttemptOutcome outcome;
                        ExchangeAttempt nextAttempt;
                        AttemptOutcome result = attempt.getOutcome();
                        // shouldRetry is true only when the first outcome has neither a next
                        // attempt nor a failure; retry is then called once and its outcome is used
                        // instead.
                        boolean shouldRetry = !(result.next != null ? true : result.failure != null);
                        if (shouldRetry) {
                            outcome = attempt.retry();
                        } else {
                            outcome = result;
                        }
                        nextAttempt = outcome.next;
                        Throwable nextException = outcome.failure;
                        if (nextException != null) {
                            // If the failure is an IOException it is caught just below and counts
                            // toward recovery; any other throwable goes to the outer catch.
                            throw nextException;
                        }
                        if (nextAttempt != null) {
                            // The follow-up attempt is pushed onto the front of routes and the
                            // loop restarts without returning a response.
                            pool.routes.addFirst(nextAttempt);
                            continue loop;
                        }
                    }
                    // Reached for a finished attempt, or for an unfinished one whose outcome has
                    // neither a failure nor a next attempt.
                    return attempt.getResponse();
                } catch (IOException e) {
                    // The first IOException becomes the one thrown and later ones are attached as
                    // suppressed. Example: failures A, B and C end with A thrown, carrying B and
                    // C.
                    if (lastException == null) {
                        lastException = e;
                    } else {
                        ExceptionsKt.addSuppressed(lastException, e);
                    }
                    // When recover returns false, the collected exception is thrown out of the
                    // loop.
                    boolean canRetry = pool.recover(null);
                    if (!canRetry) {
                        throw lastException;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is through sneakyThrow rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        // Wraps the collector in a FlowCollectorAdapter and forwards to the upstream flow. The
        // suspension marker is passed back to the caller, and any other result becomes Unit.
        Flow upstream = (Flow) state;
        Object result = upstream.collect(new FlowCollectorAdapter(1, collector), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object get() {
        Provider source = (Provider) state;
        // Each call wraps a new Source from the inner provider in a new SourceWrapper.
        return new SourceWrapper((Source) source.get());
    }

    @Override
    public void onResult(ConnectionResult result) {
        // Code 0 counts as connected; any other code goes to the client's failed listener if one
        // is set, and is dropped otherwise.
        boolean connected = result.code == 0;
        ClientConnection client = (ClientConnection) state;
        if (connected) {
            client.finishConnect(null, client.getConnectionResult());
            return;
        }
        ConnectionFailedListener listener = client.failedListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    @Override
    public ExchangeFinder getPool() {
        return (ExchangeFinder) state;
    }

    /**
     * A null client is rejected before it is stored, so the ClientConnection casts always see a client.
     */
    public MultiTypeHolder(ClientConnection client) {
        Objects.requireNonNull(client);
        state = client;
    }

    /**
     * getClass rejects a null key or value before HeaderUtils validates the name and value and
     * stores the pair through this holder.
     */
    public void putHeader(String key, String value) {
        key.getClass();
        value.getClass();
        HeaderUtils.checkName(key);
        HeaderUtils.checkValue(value, key);
        HeaderUtils.putHeader(this, key, value);
    }

    public Headers buildHeaders() {
        // The list must hold only strings. toArray builds a new array, so later changes to the
        // list do not alter it.
        ArrayList strings = (ArrayList) state;
        return new Headers((String[]) strings.toArray(new String[0]));
    }

    /**
     * Writes value as JSON into an in-memory writer, using the indent, separator, newline and
     * nullable settings from the Config state.
     */
    public String serialize(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            Config config = (Config) state;
            JsonWriter jsonWriter = new JsonWriter(stringWriter,
                    config.indent, config.separator,
                    config.newline, config.nullable);
            jsonWriter.write(value);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException e) {
            // ignored; whatever was written is returned
        }
        return stringWriter.toString();
    }

    public MultiTypeHolder(Object value) {
        state = value;
    }

    public Record getCurrent() {
        return (Record) ((MutableStateFlow) state).getValue();
    }

    public Future getOrRequest() {
        Registry registry = Registry.getInstance();
        // Status 1 answers true at once without taking the lock. Otherwise the returned future
        // starts at false, and a DeferredListener tied to it is posted right away when the
        // registry state is 1 or 2, or queued in pending otherwise.
        if (registry.getStatus() == 1) {
            return new ImmediateFuture(true);
        }
        ValueFuture result = Futures.immediate(false);
        DeferredListener listener = new DeferredListener(result, this);
        // Reading the registry state and choosing between posting and queuing both happen under
        // the write lock.
        registry.lock.writeLock().lock();
        try {
            int status = registry.state;
            boolean ready = status == 1 || status == 2;
            if (ready) {
                registry.handler.post(new Dispatch(Arrays.asList(listener), status, null));
            } else {
                registry.pending.add(listener);
            }
        } finally {
            registry.lock.writeLock().unlock();
        }
        return result;
    }

    public MultiTypeHolder() {
    }

    /**
     * The packed size holds the width float in its high 32 bits and the height float in its low 32
     * bits. The insets are subtracted from each, the result is written back and the transform
     * moves by left and top. Example: 100 by 50 with insets 10, 5, 10, 5 gives 80 by 40. A
     * negative result only logs a warning and is still stored.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        Layoutable layout = (Layoutable) state;
        Transform transform = layout.getTransform();
        float width = Float.intBitsToFloat((int) (layout.getSize()   >> 32 )) - (left + right);
        float height = Float.intBitsToFloat((int) (layout.getSize()  & 4294967295L )) - (top + bottom);
        long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        boolean valid = Float.intBitsToFloat((int) (packed >> 32)) >= 0.0f && Float.intBitsToFloat((int) (packed & 4294967295L)) >= 0.0f;
        if (!valid) {
            Log.warn("Width and height must be greater than or equal to zero");
        }
        layout.setSize(packed);
        transform.translate(left, top);
    }

    /**
     * Maps status ordinals 0 to 11 to a state. Only ordinals 3 to 5 (downloading, verifying,
     * finalizing) carry value; the rest use shared instances, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public void applyStyleForType(UpdateStatus status, float value) {
        UpdateState updateState;

        switch(status.ordinal()) {
            case 0:
                updateState = IdleState.INSTANCE;
                break;
            case 1:
                updateState = CheckingState.INSTANCE;
                break;
            case 2:
                updateState = AvailableState.INSTANCE;
                break;
            case 3:
                updateState = new DownloadingState(value);
                break;
            case 4:
                updateState = new VerifyingState(value);
                break;
            case 5:
                updateState = new FinalizingState(value);
                break;
            case 6:
                updateState = UpdatedNeedRebootState.INSTANCE;
                break;
            case 7:
                updateState = ReportingErrorState.INSTANCE;
                break;
            case 8:
                updateState = RollbackState.INSTANCE;
                break;
            case 9:
                updateState = DisabledState.INSTANCE;
                break;
            case 10:
                updateState = MergingState.INSTANCE;
                break;
            case 11:
                updateState = UnknownState.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Here state is another holder, and that holder's own state must be an UpdateController.
        MultiTypeHolder controllerHolder = (MultiTypeHolder) state;
        controllerHolder.applyStyle(updateState);
    }

    public void applyStyle(UpdateState updateState) {
        // The method returns without waiting for the launched coroutine to apply the state.
        UpdateController scope = (UpdateController) state;
        // Each call starts a separate launch in scope on Dispatchers.Main.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FirmwareUpdateContinuation(updateState, scope, null, 1));
    }

    /**
     * Treats the list as alternating names and values. A matching name, compared without case, is
     * removed with the value after it, and i steps back so the pair that slid into place is
     * checked next. Example: [A, 1, B, 2, a, 3] with name a leaves [B, 2].
     */
    public void removeHeader(String name) {
        ArrayList headers = (ArrayList) state;
        int i = 0;
        while (i < headers.size()) {
            if (name.equalsIgnoreCase((String) headers.get(i))) {
                headers.remove(i);
                headers.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Repeats read, decide and compareAndSet until no other writer changed the value in between,
     * so concurrent calls cannot undo a higher Ranked version. Example: current version 3 stays
     * for value version 3 and is replaced by version 4; a kept value still succeeds because it
     * compares and sets the same object.
     */
    public void updateValue(Record value) {
        // getClass rejects a null value before the flow is touched.
        value.getClass();
        MutableStateFlow flow = (MutableStateFlow) state;

        Object old;
        Object next;
        do {
            old = flow.getValue();
            Record current = (Record) old;
            next = current;
            // A Tombstone or Records.instance is always replaced. A Ranked value is replaced only
            // by a strictly higher version, a Sentinel is kept, and any other type fails.
            if (current instanceof Tombstone || Intrinsics.areEqual(current, Records.instance)) {
                next = value;
            } else if (current instanceof Ranked) {
                if (value.version > current.version) {
                    next = value;
                }
            } else if (!(current instanceof Sentinel)) {
                throw new NoWhenBranchMatchedException();
            }
            // Both the expected value and the new value use NullSurrogateKt.NULL in place of null.
            if (old == null) {
                old = NullSurrogateKt.NULL;
            }
            if (next == null) {
                next = NullSurrogateKt.NULL;
            }
        } while (!flow.compareAndSet(old, next));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
