/*
 * Holds one shared ThreadLocal, so each thread reads and writes its own slot.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
