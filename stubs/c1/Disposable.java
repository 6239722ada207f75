// Stand-in for AndroidX Compose's DisposableEffectResult-style handle: releases what it holds.
package c1;

public interface Disposable {
    void dispose();
}
