/*
 * Wraps a throwable. At class load NULL_ERROR and DEBUG_ERROR become shared instances with no
 * throwable, or both stay null when AtomicNode.skipSentinels is set.
 */
package unnamed;

public final class Sentinel {
    public static Sentinel DEBUG_ERROR;
    public static Sentinel NULL_ERROR;
    public final Throwable throwable;

    static {
        boolean z = AtomicNode.skipSentinels;
        if (z) {
            NULL_ERROR = null;
            DEBUG_ERROR = null;
        } else {
            NULL_ERROR = new Sentinel(null, false);
            DEBUG_ERROR = new Sentinel(null, true);
        }
    }

    public Sentinel(Throwable th, boolean z) {
        this.throwable = th;
    }
}
