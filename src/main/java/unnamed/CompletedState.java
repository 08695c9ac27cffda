/*
 * Holds a failure cause and a volatile 0/1 handled flag. The flag's field offset is found once at
 * class load through UnsafeHolder.unsafe, so other code can reach the flag by that offset.
 */
package unnamed;

public class CompletedState {
    public static final long handledOffset;
    static {
        try {
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(CompletedState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            // rethrow$ throws th itself through an unchecked generic cast without declaring it, so
            // the outer throw statement is never reached.
            throw rethrow$(th);
        }
    }
    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletedState(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        Class<?> cls = getClass();
        StringBuilder sb = new StringBuilder(cls.getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
