/*
 * Builds a table once, at class load, that is indexed by CaptureMode ordinal and gives each of six
 * ordinals a branch number from 1 to 6. Each assignment sits in its own try block that catches
 * NoSuchFieldError, so a failure leaves only that slot at 0.
 */
package unnamed;

/**
 * Maps {@link CaptureMode} ordinals to the branch indices of a switch over that enum.
 */
public abstract class ModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the current enum. Any slot that is not assigned stays 0, which
        // matches no case branch.
        int[] mapping = new int[CaptureMode.values().length];
        try {
            CaptureMode mode = CaptureMode.Preview;
            // Ordinal 2 maps to branch 1. The blocks below give ordinals 0, 3, 5, 1 and 4 the
            // branches 2 to 6, in that order.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureMode mode = CaptureMode.Preview;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureMode mode = CaptureMode.Preview;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureMode mode = CaptureMode.Preview;
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureMode mode = CaptureMode.Preview;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureMode mode = CaptureMode.Preview;
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all six slots have been attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
