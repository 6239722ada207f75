// Stand-in for AndroidX Compose runtime's DerivedSnapshotState (derivedStateOf): the calculation runs
// on every read, so the value always follows the states it reads.
package u;

import kotlin.jvm.functions.Function0;

public final class x_2 {
    private final Function0 calculation;

    public x_2(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
