/*
 * Holds the constant NONE, set to 0, and builds a StdStreamOutput when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder6 {
    public static final int NONE;

    static {
        NONE = 0;
        new StdStreamOutput((byte) 0);
    }
}
