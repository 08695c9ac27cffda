/*
 * Enum-switch lookup table indexed by StatusInfo ordinal. The first three slots get case numbers 1
 * to 3, and any remaining slots stay 0.
 */
package unnamed;

public abstract class SwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StatusInfo.values().length];
        try {
            StatusInfo statusInfo = StatusInfo.Dissatisfaction;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            StatusInfo statusInfo2 = StatusInfo.Dissatisfaction;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            StatusInfo statusInfo3 = StatusInfo.Dissatisfaction;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
