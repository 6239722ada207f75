package com.netsync.alto.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.measurement.FirmwareUpdateContinuation;

import core.service.CoreServiceCoroutine;
import core.service.CoroutineOwner;
import core.service.ServiceLocatorProvider;

import firmware2.AppState;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.java.KoinJavaComponent;

import updates.UpdateController;

/**
 * The background service that runs the update work: at creation it starts the network monitor and
 * launches CoreServiceCoroutine states 0 to 4 (the /alto/install scan, pending installs, the firmware check, the update-engine
 * binding and the OTA app check). A start intent with a "firmware_path" extra installs that
 * firmware file.
 */
public class CoreService extends Service {
    public static final String EXTRA_FIRMWARE_PATH = "firmware_path";

    public static int flags;

    public final Lazy networkStatusSource = LazyKt.lazy(new ServiceLocatorProvider(0, this));
    public final Lazy snapshotSource = LazyKt.lazy(new ServiceLocatorProvider(1, this));
    public final Lazy updateRepository = LazyKt.lazy(new ServiceLocatorProvider(2, this));
    public final Lazy firmwareRepository = LazyKt.lazy(new ServiceLocatorProvider(3, this));
    public final Lazy coroutineOwner = LazyKt.lazy(new ServiceLocatorProvider(4, this));

    public AppState getFirmwareRepository() {
        return (AppState) firmwareRepository.getValue();
    }

    public UpdateController getController() {
        return (UpdateController) KoinJavaComponent.get(UpdateController.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The network monitor starts watching the default network when it is created.
        networkStatusSource.getValue();
        for (int state = 0; state <= 4; state++) {
            launch(new CoreServiceCoroutine(this, null, state));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String path = intent != null ? intent.getStringExtra(EXTRA_FIRMWARE_PATH) : null;
        if (path != null) {
            launch(new FirmwareUpdateContinuation(this, new File(path), null, 6));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void launch(Object block) {
        CoroutineOwner owner = (CoroutineOwner) coroutineOwner.getValue();
        BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }
}
