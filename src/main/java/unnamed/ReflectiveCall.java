/*
 * Produces a value by reflectively calling a stored method on a stored receiver, with the stored
 * Class as the only argument, and toString reports that class's name. Any throwable from the call
 * propagates unchanged and undeclared.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCall extends ResponseMapper {
    public final Method method;
    public final Object receiver;
    public final Class argType;

    public ReflectiveCall(Method method, Object receiver, Class argType) {
        this.method = method;
        this.receiver = receiver;
        this.argType = argType;
    }

    @Override
    public final Object newInstance() {
        try {
            // An exception thrown inside the target arrives wrapped in InvocationTargetException
            // and is rethrown in that wrapper, not unwrapped.
            return method.invoke(receiver, new Object[]{argType});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return argType.getName();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
