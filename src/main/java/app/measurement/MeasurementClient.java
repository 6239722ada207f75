/*
 * Bridges the platform MeasurementManager's callback-style calls to suspend functions. The status,
 * source and trigger helpers wrap the caller's intercepted continuation in a PendingCall and
 * enable its cancellation. They then issue the platform call with InlineExecutor.instance and a
 * ContinuationReceiver tied to that call, and return call.getResult(). Deletion instead runs a
 * FirmwareUpdateContinuation of variant 0 inside coroutineScope. The public instance methods only
 * forward to these static helpers, and subclasses supply the manager through the constructor.
 */
package app.measurement;

import adtrack.MeasurementApi;

import android.adservices.measurement.MeasurementManager;
import app.tasks.InlineExecutor;
import android.net.Uri;
import android.view.InputEvent;

import kotlinx.coroutines.CoroutineScopeKt;
import async.PendingCall;

import callbacks.ContinuationReceiver;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public abstract class MeasurementClient extends MeasurementApi {
    /**
     * Platform manager that the helpers call; MeasurementManagerImpl obtains it from a Context.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static final Object deleteRegistrationsImpl(MeasurementClient measurementClient, DeletionRequest request, Continuation<? super Unit> continuation) {
        Object outcome = CoroutineScopeKt.coroutineScope(new FirmwareUpdateContinuation(measurementClient, null, 0), continuation);
        // The COROUTINE_SUSPENDED marker passes through unchanged so the caller suspends, and any
        // completed result is mapped to Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public static final Object fetchApiStatusImpl(MeasurementClient measurementClient, Continuation<? super Integer> continuation) {
        // Wraps the intercepted continuation so the ContinuationReceiver can complete it once the
        // platform reports a status.
        PendingCall call = new PendingCall(1, IntrinsicsKt.intercepted(continuation));
        // Set up before the request is issued, so the call is ready whenever the receiver
        // completes it.
        call.initCancellability();
        measurementClient.measurementManager.getMeasurementApiStatus(InlineExecutor.instance, new ContinuationReceiver(call));
        // Either the Integer status if the call is already complete, or COROUTINE_SUSPENDED, which
        // is returned as is so the caller suspends until the status arrives.
        return call.getResult();
    }

    public static final Object registerAppSourceImpl(MeasurementClient measurementClient, AppSourceRequest request, Continuation<? super Unit> continuation) {
        new PendingCall(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = measurementClient.measurementManager;
        throw null;
    }

    public static final Object registerSourceImpl(MeasurementClient measurementClient, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        PendingCall call = new PendingCall(1, IntrinsicsKt.intercepted(continuation));
        call.initCancellability();
        measurementClient.measurementManager.registerSource(uri, inputEvent, InlineExecutor.instance, new ContinuationReceiver(call));
        Object outcome = call.getResult();
        // A value delivered at once is dropped, so callers see only Unit or the suspension marker.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public static final Object registerTriggerImpl(MeasurementClient measurementClient, Uri uri, Continuation<? super Unit> continuation) {
        PendingCall call = new PendingCall(1, IntrinsicsKt.intercepted(continuation));
        call.initCancellability();
        // Same pattern as registerSourceImpl, for a trigger URI without an input event.
        measurementClient.measurementManager.registerTrigger(uri, InlineExecutor.instance, new ContinuationReceiver(call));
        Object outcome = call.getResult();
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public static final Object registerWebSourceImpl(MeasurementClient measurementClient, WebSourceRequest request, Continuation<? super Unit> continuation) {
        new PendingCall(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = measurementClient.measurementManager;
        throw null;
    }

    public static final Object registerWebTriggerImpl(MeasurementClient measurementClient, WebTriggerRequest request, Continuation<? super Unit> continuation) {
        new PendingCall(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = measurementClient.measurementManager;
        throw null;
    }

    /**
     * Each public method delegates to its static Impl counterpart with this as the client.
     */
    public Object deleteRegistrations(DeletionRequest request, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, request, continuation);
    }

    @Override
    public Object getApiStatus(Continuation<? super Integer> continuation) {
        return fetchApiStatusImpl(this, continuation);
    }

    public Object registerAppSource(AppSourceRequest request, Continuation<? super Unit> continuation) {
        return registerAppSourceImpl(this, request, continuation);
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }
}
