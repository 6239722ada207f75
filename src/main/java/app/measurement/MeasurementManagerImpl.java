/*
 * Supplies MeasurementClient with its platform manager: source 1 asks the Context for the system
 * service, and any other source uses MeasurementManager.get.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerImpl extends MeasurementClient {
    public MeasurementManagerImpl(Context context, int source) {
        super(source != 1 ? MeasurementManager.get(context) : (MeasurementManager) context.getSystemService(MeasurementManager.class));
    }
}
