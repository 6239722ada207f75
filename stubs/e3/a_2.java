// Stand-in for AndroidX privacysandbox ads' MeasurementManagerFutures implementation: holds the
// measurement manager its calls (registerSource and the others) are handed to.
package e3;

import adtrack.MeasurementApi;

public final class a_2 {
    public final MeasurementApi manager;

    public a_2(MeasurementApi a) {
        this.manager = a;
    }
}
