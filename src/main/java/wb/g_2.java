package wb;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose emit is written as {@code emitValue(value, continuation)}. The continuation is
 * typed Object so that Kotlin classes can implement {@code emitValue} as a plain function.
 */
public interface g_2 extends FlowCollector {
    Object emitValue(Object value, Object continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emitValue(value, continuation);
    }
}
