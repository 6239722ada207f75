package app.logging;

import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

public final class KoinServiceLocator implements Function0<Object> {
    @Override
    public final Object invoke() {
        // LogModule is resolved from the started Koin application. Before that, KoinJavaComponent
        // throws IllegalStateException "KoinApplication has not been started".
        return KoinJavaComponent.get(LogModule.class);
    }
}
