/*
 * Exposes NONE as the zero flag value; loading the class also runs BitField constructors for
 * several masks in sequence.
 */
package unnamed;

public abstract class FlagConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new BitField(1);
        new BitField(6);
        new BitField(24);
        new BitField(480);
        new BitField(7680);
        new BitField(8192);
        new BitField(16384);
        new BitField(32768);
    }
}
