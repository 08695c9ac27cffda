/*
 * Table from enum ordinals to switch case numbers 1 to 4, sized by the current number of ClipType
 * constants.
 */
package unnamed;

public abstract class ClipTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ClipType.values().length];
        // Each slot is written inside its own try. A NoSuchFieldError leaves that slot at 0,
        // meaning no case, instead of failing class initialisation.
        try {
            ClipType type = ClipType.Clip;
            mapping[0] = 1;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            ClipType type = ClipType.Clip;
            mapping[1] = 2;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            ClipType type = ClipType.Clip;
            mapping[2] = 3;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            ClipType type = ClipType.Clip;
            mapping[3] = 4;
        }
        catch(NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
