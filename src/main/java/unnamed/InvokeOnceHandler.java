/*
 * A job-node handler that passes the cancellation cause to onCancellation on the first invoke
 * only. It does this with an Unsafe compare-and-swap from 0 to 1 on an int field whose offset is
 * looked up once at class load.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends JobNodeBase {
    public static final long invokedOffset;
    private volatile int _invoked$volatile;
    public final Function1 onCancellation;

    static {
        try {
            // The field name string must match the declared field, or class initialization fails.
            invokedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(InvokeOnceHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, so a checked exception
            // escapes without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public InvokeOnceHandler(Function1 onCancellation) {
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean shouldCancelParent() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Runs the callback at most once, even when invoked concurrently.
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.onCancellation.invoke(cause);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
