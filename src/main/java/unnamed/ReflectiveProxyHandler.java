/*
 * Proxy InvocationHandler that forwards each call to a TaggedDelegate. It re-resolves the called
 * method's declaring class through TaggedDelegate's class loader and invokes the method with the
 * same name and parameter types there. Exceptions thrown by the target surface unchanged, while
 * lookup failures are logged and turn into a null result.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {
    public final TaggedDelegate target;

    public ReflectiveProxyHandler(TaggedDelegate taggedDelegate) {
        this.target = taggedDelegate;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality is by target identity: another handler matches if it wraps the same target, and
        // a non-handler object matches only if it is that target itself.
        if (object == null) {
            return false;
        }
        if (!(object instanceof ReflectiveProxyHandler)) {
            return target == object;
        }
        return target == ((ReflectiveProxyHandler) object).target;
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        TaggedDelegate taggedDelegate = this.target;
        ClassLoader classLoader = TaggedDelegate.class.getClassLoader();
        try {
            // The class is loaded by name through TaggedDelegate's loader, so the lookup uses that
            // loader's copy of the type. getDeclaredMethod searches only methods declared directly
            // on that class.
            Class<?> clsForName = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            return clsForName.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(taggedDelegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers of the proxy see the target's own
            // exception.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            CheckUtils.logFailure("Reflection failed for method ", method, e2);
            // A null result for a primitive return type makes the proxy call fail with a
            // NullPointerException.
            return null;
        }
    }
}
