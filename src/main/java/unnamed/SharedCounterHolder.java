/*
 * Holds a static int counter that starts at 0 and is shared through the class, not the instance.
 */
package unnamed;

public final class SharedCounterHolder {
    public static final SharedCounterHolder INSTANCE = new SharedCounterHolder();
    public static int count;
}
