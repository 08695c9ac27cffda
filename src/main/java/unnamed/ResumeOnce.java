/*
 * Coroutine that settles a completion through an int decision field changed with Unsafe at
 * DECISION_OFFSET. When p finds the decision at 0, it swaps it to 2 and returns without resuming
 * anything. When it finds 1, it wraps the result and resumes the intercepted delegate. Any other
 * value fails through Logger3 with "Already resumed". m simply forwards to p.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeOnce extends DelegatingCoroutine {
    // looked up by name for the Unsafe field offset
    private volatile int _decision$volatile;
    public static final long DECISION_OFFSET;

    static {
        try {
            Field field = ResumeOnce.class.getDeclaredField("_decision$volatile");
            // Any failure to find the field is rethrown unchecked, so class initialization fails.
            DECISION_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(field);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public ResumeOnce(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public void m(Object value) {
        p(value);
    }

    @Override
    public void p(Object result) {
        // The loop only repeats when the compare-and-swap from 0 loses a race; the decision is
        // then read again.
        while (true) {
            int current = UnsafeHolder.unsafe.getIntVolatile(this, DECISION_OFFSET);
            if (current == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                    return;
                }
            } else if (current == 1) {
                Continuation intercepted = IntrinsicsKt.intercepted(this.delegate);
                ComposeUtils10.resumeWithSafely(ResultWrapper.wrapResult(result), intercepted);
                return;
            } else {
                Logger3.fail("Already resumed");
                return;
            }
        }
    }

    /**
     * Throws the given Throwable unchecked through a generic cast and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
