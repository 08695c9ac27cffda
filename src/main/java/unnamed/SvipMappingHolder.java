/*
 * Builds a table sized by VipLevel's constant count and sets entries 0, 1 and 2 to 1, 2 and 3.
 * Each store sits in its own try, so a NoSuchFieldError leaves only that entry at 0.
 */
package unnamed;

public abstract class SvipMappingHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VipLevel.values().length];
        try {
            VipLevel level = VipLevel.SVIP;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VipLevel level = VipLevel.SVIP;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VipLevel level = VipLevel.SVIP;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
