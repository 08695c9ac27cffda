/*
 * Static lookup tables from enum ordinals to small case numbers, built once at class load. Each
 * table is sized to its enum's value count. Every store sits in a try that swallows
 * NoSuchFieldError, so an absent constant leaves its slot at 0.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;

public abstract class EnumSwitchMappings3 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] kinds = new int[TextElementKind.values().length];
        try {
            TextElementKind kind = TextElementKind.TITLE;
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextElementKind kind = TextElementKind.TITLE;
            kinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = kinds;
        int[] beautyTypes = new int[BeautyParamType.values().length];
        try {
            beautyTypes[BeautyParamType.TYPE_BEAUTY_FACE_WHITEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            beautyTypes[BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = beautyTypes;
    }
}
