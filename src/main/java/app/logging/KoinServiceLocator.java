package app.logging;

import org.koin.java.KoinJavaComponent;

public final class KoinServiceLocator implements jb.a_2 {
    @Override
    public final Object a() {
        // LogModule is resolved from the started Koin application. Before that, KoinJavaComponent
        // throws IllegalStateException "KoinApplication has not been started".
        return KoinJavaComponent.get(LogModule.class);
    }
}
