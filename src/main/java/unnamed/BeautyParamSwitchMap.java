/*
 * Builds a lookup table from BeautyParamType ordinals to the case numbers 1 through 7 used when
 * switching over the styled makeup types. Any constant not listed keeps the value 0.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;

public abstract class BeautyParamSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the number of enum constants, so every ordinal is a valid index,
        // and unlisted entries stay 0.
        int[] mapping = new int[BeautyParamType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_QISE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_BABI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BeautyParamType.TYPE_STYLED_MAKEUP_NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
