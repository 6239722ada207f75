package naming;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class ClassNames {
    private ClassNames() {
    }

    /** Koin's full name of a class (its qualified name). */
    public static String fullName(KClass kClass) {
        return KClassExtKt.getFullName(kClass);
    }
}
