/*
 * Switch lookup table indexed by Layout.Alignment ordinal: ALIGN_CENTER maps to 1 and every other
 * alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class TextLayoutAlignmentMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
