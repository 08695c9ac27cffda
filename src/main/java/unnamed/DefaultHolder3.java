/*
 * Holds a shared ThreadFactory2 of kind 4, and the static block also initializes StaticConfig.
 */
package unnamed;

public abstract class DefaultHolder3 {
    public static final ThreadFactory2 DEFAULT = new ThreadFactory2((byte) 4);

    static {
        StaticConfig config = StaticConfig.INSTANCE;
    }
}
