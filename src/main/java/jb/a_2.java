package jb;

import kotlin.jvm.functions.Function0;

/** Function0 whose body is named a(). */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
