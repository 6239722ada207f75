// Stand-in for Play services' remote measurement service interface (never bound here).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(h1_2 listener) throws RemoteException;
}
