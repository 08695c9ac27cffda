/*
 * Produces an object on each e() call by invoking the stored method with the target class and the
 * int argument. Any throwable from the call propagates unchanged, and toString reports the target
 * class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveFactory3 extends dag {

    public final Method method;
    public final Class targetClass;
    public final int argument;

    public ReflectiveFactory3(Method method2, Class cls, int i) {
        this.method = method2;
        this.targetClass = cls;
        this.argument = i;
    }

    @Override
    public final Object e() {
        try {
            // The null receiver means method must be static. Errors raised inside it arrive as
            // InvocationTargetException, and sneakyThrow rethrows that wrapper as is.
            return this.method.invoke(null, new Object[]{this.targetClass, Integer.valueOf(this.argument)});
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.targetClass.getName();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
