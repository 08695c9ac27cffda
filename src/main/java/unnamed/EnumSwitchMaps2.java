/*
 * Lookup tables that turn enum ordinals into case numbers starting at 1 for switch statements. Any
 * slot left unassigned stays 0.
 */
package unnamed;

import android.widget.ImageView;

public abstract class EnumSwitchMaps2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] is = new int[ExceptionFactory.enumEntries(4).length];
        // Each store sits in its own try, so a NoSuchFieldError leaves only that slot at 0 and the
        // remaining entries are still filled.
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // ScaleType is indexed by ordinal, so FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE get
        // 1 to 4, and every other scale type reads 0.
        int[] is1 = new int[ImageView.ScaleType.values().length];
        try {
            is1[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
        int[] is2 = new int[ExceptionFactory.enumEntries(2).length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = is2;
    }
}
