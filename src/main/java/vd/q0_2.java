package vd;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The invocation handler behind an API proxy: calls of the API interface go to the service
 * Retrofit creates for that interface (suspend calls pass their continuation through).
 */
public final class q0_2 implements InvocationHandler {

    public final c0.c_2 retrofit;

    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public q0_2(c0.c_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target;
        if (method.getDeclaringClass() == Object.class) {
            target = this;
        } else {
            target = services.computeIfAbsent(method.getDeclaringClass(), type -> retrofit.real.create(type));
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
