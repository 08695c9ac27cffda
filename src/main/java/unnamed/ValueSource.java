/*
 * Declares a single integer getter and a shared default source, ValueHolder6.INSTANCE.
 */
package unnamed;

public interface ValueSource {
    int getValue();
    public static final ValueHolder6 DEFAULT_SOURCE = ValueHolder6.INSTANCE;
}
