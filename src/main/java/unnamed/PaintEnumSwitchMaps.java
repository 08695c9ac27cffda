/*
 * Lookup tables that turn Android Paint enum ordinals into small case numbers for switch
 * statements. Style STROKE maps to 1; Cap BUTT, ROUND and SQUARE map to 1, 2 and 3; Join MITER,
 * BEVEL and ROUND map to 1, 2 and 3. Any constant not listed stays 0. Each assignment has its own
 * try block, so a constant missing at runtime leaves only that entry at 0 and does not fail class
 * initialization.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintEnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] styleMapping = new int[Paint.Style.values().length];
        try {
            styleMapping[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = styleMapping;
        int[] capMapping = new int[Paint.Cap.values().length];
        try {
            capMapping[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            capMapping[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            capMapping[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = capMapping;
        int[] joinMapping = new int[Paint.Join.values().length];
        try {
            joinMapping[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            joinMapping[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            joinMapping[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = joinMapping;
    }
}
