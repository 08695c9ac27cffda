/*
 * Builds lookup tables that map enum ordinals to small case numbers for switches over BeautyStyle
 * and BeautyParamType. Slots that are not set stay 0. Each assignment sits in its own try, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;

public abstract class BeautyParamSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indices 0, 1 and 2 are fixed rather than taken from ordinal(), mapping to 1, 2 and 3.
        // With fewer than three constants this throws ArrayIndexOutOfBoundsException, which these
        // catches do not handle.
        int[] styles = new int[BeautyStyle.values().length];
        try {
            BeautyStyle nature = BeautyStyle.Nature;
            styles[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BeautyStyle nature = BeautyStyle.Nature;
            styles[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BeautyStyle nature = BeautyStyle.Nature;
            styles[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = styles;
        int[] paramTypes = new int[BeautyParamType.values().length];
        try {
            // For example, TYPE_BEAUTY_FACE_WHITEN's slot becomes 1 and
            // TYPE_BEAUTY_RESHAPE_FACE_OVERALL's becomes 2; every other type reads 0.
            paramTypes[BeautyParamType.TYPE_BEAUTY_FACE_WHITEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paramTypes[BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = paramTypes;
    }
}
