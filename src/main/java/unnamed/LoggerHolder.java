/*
 * Static holder whose class initializer builds the single LogUtil; the JVM runs that initializer
 * once, even when several threads log first at the same time.
 */
package unnamed;

/**
 * Holds the app's one LogUtil, created on first use (the class is loaded the first time a line is
 * logged or a listener is added).
 */
public final class LoggerHolder {
    public static final LogUtil instance = new LogUtil();

    private LoggerHolder() {
    }
}
