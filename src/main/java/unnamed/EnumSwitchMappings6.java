/*
 * Builds ordinal-to-case tables for switches over ZoomType and BeautyParamType, and any slot left
 * unassigned stays 0. Each store has its own try, so a missing enum constant leaves only its own
 * slot unmapped.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;

public abstract class EnumSwitchMappings6 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // ZoomType slots are set by fixed positions 0 to 2 rather than by ordinal(), which maps
        // the first three constants to cases 1 to 3.
        int[] iArr = new int[ZoomType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[BeautyParamType.values().length];
        try {
            iArr2[BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
