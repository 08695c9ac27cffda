/*
 * Supplies compare-and-swap and plain-store operations on fields of l9 and k9 objects through
 * sun.misc.Unsafe. The static block obtains Unsafe, directly or else through a privileged action,
 * and resolves five field offsets once: waiters, listeners and value on l9, thread and next on k9.
 * b, c and d swap an l9's listeners, value and waiters fields, while f and g store a k9's next
 * link and thread.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends cqg {
    public static final Unsafe UNSAFE;
    public static final long VALUE_OFFSET;
    public static final long WAITERS_OFFSET;
    public static final long LISTENERS_OFFSET;
    public static final long THREAD_OFFSET;
    public static final long NEXT_OFFSET;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            // Direct access was denied, so obtain the instance through a privileged action.
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new i9((byte) 0));
            } catch (PrivilegedActionException e) {
                // throw null would raise NullPointerException if raise ever returned, so
                // initialization cannot go on without Unsafe.
                DuplicateKeyReporter.raise("Could not initialize intrinsics", e.getCause());
                throw null;
            }
        }
        try {
            Class<?> abstractFutureClass = l9.class;
            WAITERS_OFFSET = unsafe.objectFieldOffset(abstractFutureClass.getDeclaredField(""));
            LISTENERS_OFFSET = unsafe.objectFieldOffset(l9.class.getDeclaredField(""));
            VALUE_OFFSET = unsafe.objectFieldOffset(l9.class.getDeclaredField(""));
            THREAD_OFFSET = unsafe.objectFieldOffset(k9.class.getDeclaredField(""));
            NEXT_OFFSET = unsafe.objectFieldOffset(k9.class.getDeclaredField(""));
            // UNSAFE is assigned only after all five offsets resolve; any failed lookup makes
            // class initialization fail instead.
            UNSAFE = unsafe;
        } catch (Exception e) {
            Object unused = uwd.a;
            // RuntimeExceptions are rethrown unchanged, and checked ones such as
            // NoSuchFieldException go through rethrow.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            UnknownFieldHandler.rethrow(e);
            throw null;
        }
    }

    @Override
    public final boolean b(l9 future, e9 expect, e9 update) {
        // Retries while the field still holds expect and returns false as soon as it holds another
        // value; e.g. if another thread already stored a different listener, the swap is not made.
        while (!UNSAFE.compareAndSwapObject(future, LISTENERS_OFFSET, expect, update)) {
            if (UNSAFE.getObject(future, LISTENERS_OFFSET) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean c(l9 future, Object expect, Object update) {
        // Same retry rule for the value field: true only once expect has been replaced by update.
        while (!UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expect, update)) {
            if (UNSAFE.getObject(future, VALUE_OFFSET) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean d(l9 future, k9 expect, k9 update) {
        // Same retry rule for the waiters field.
        while (!UNSAFE.compareAndSwapObject(future, WAITERS_OFFSET, expect, update)) {
            if (UNSAFE.getObject(future, WAITERS_OFFSET) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void f(k9 node, k9 next) {
        // A plain putObject with no volatile ordering, unlike the compare-and-swap methods.
        UNSAFE.putObject(node, NEXT_OFFSET, next);
    }

    @Override
    public final void g(k9 node, Thread thread) {
        // A plain putObject of the thread, likewise with no volatile ordering.
        UNSAFE.putObject(node, THREAD_OFFSET, thread);
    }
}
