/*
 * Builds one StatusKind switch table in which only slot 1 maps to case 1; every other slot stays
 * zero.
 */
package unnamed;

public abstract class EnumSwitchMappings14 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StatusKind.values().length];
        try {
            StatusKind kind = StatusKind.Unknown;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
