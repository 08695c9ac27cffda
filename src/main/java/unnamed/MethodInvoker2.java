/*
 * Calls the wrapped Method statically with cls and Object.class as its two arguments and returns
 * the result. Reflective failures propagate as IllegalAccessException or
 * InvocationTargetException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker2 extends InstanceAllocator {
    public final Method method;

    public MethodInvoker2(Method method) {
        this.method = method;
    }

    @Override
    public final Object invokeStatic(Class cls) throws IllegalAccessException, InvocationTargetException {
        return this.method.invoke(null, new Object[] { cls, Object.class });
    }
}
