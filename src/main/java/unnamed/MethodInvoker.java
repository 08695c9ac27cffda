package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Takes a {@link Method} and the instance it is called on, passing the requested class.
 */
public final class MethodInvoker extends InstanceAllocator {
    public final Method method;
    public final Object target;

    public MethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object invokeMethod(Class type) throws IllegalAccessException, InvocationTargetException {
        // The class is wrapped in an explicit array so it reaches the method as its one argument.
        return method.invoke(target, new Object[]{type});
    }
}
