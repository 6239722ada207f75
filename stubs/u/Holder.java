// Stand-in for an AndroidX Compose runtime holder of an optional Disposable (released by
// SessionsModuleInitializer kind 11).
package u;

import c1.Disposable;

public final class Holder {
    public Disposable disposable;
}
