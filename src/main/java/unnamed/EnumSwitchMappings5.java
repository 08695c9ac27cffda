/*
 * Seven lookup tables, built once at class load. Each is indexed by an enum ordinal and gives the
 * 1-based case number used in a switch. Each table's size comes from values(), so ordinals that
 * are never assigned keep 0, which matches no case.
 */
package unnamed;

import java.nio.file.AccessMode;

public abstract class EnumSwitchMappings5 {
    /**
     * QuotaStatus: ordinals 0, 1, 3 and 2 map to cases 1, 2, 3 and 4, so ordinals 2 and 3 are
     * swapped relative to case order.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * AccessMode: ordinals 0 to 2 map to cases 1 to 3.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * AutoSetting: ordinals 0 to 4 map to cases 1 to 5.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * AutoOption: ordinals 0 to 8 map to cases 1 to 9.
     */
    public static final int[] $EnumSwitchMapping$3;
    /**
     * SourceCategory: ordinals 0 to 6 map to cases 1 to 7.
     */
    public static final int[] $EnumSwitchMapping$4;
    /**
     * LimitReason: ordinals 0 to 7 map to cases 1 to 8.
     */
    public static final int[] $EnumSwitchMapping$5;
    /**
     * TransferAction: ordinals 0 to 2 map to cases 1 to 3.
     */
    public static final int[] $EnumSwitchMapping$6;

    static {
        int[] iArr = new int[QuotaStatus.values().length];
        // Each entry is set inside its own try, so a NoSuchFieldError leaves only that entry at 0
        // while the rest of the table is still filled.
        try {
            QuotaStatus status = QuotaStatus.FREE_EXHAUSTED;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            QuotaStatus status = QuotaStatus.FREE_EXHAUSTED;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            QuotaStatus status = QuotaStatus.FREE_EXHAUSTED;
            iArr[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            QuotaStatus status = QuotaStatus.FREE_EXHAUSTED;
            // Ordinal 2 is filled last, with case 4, after ordinal 3 has taken case 3.
            iArr[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;

        int[] iArr1 = new int[AccessMode.values().length];
        try {
            AccessMode mode = AccessMode.WRITE;
            iArr1[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AccessMode mode = AccessMode.WRITE;
            iArr1[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AccessMode mode = AccessMode.WRITE;
            iArr1[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = iArr1;

        int[] iArr2 = new int[AutoSetting.values().length];
        try {
            AutoSetting setting = AutoSetting.AUTO;
            iArr2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoSetting setting = AutoSetting.AUTO;
            iArr2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoSetting setting = AutoSetting.AUTO;
            iArr2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoSetting setting = AutoSetting.AUTO;
            iArr2[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoSetting setting = AutoSetting.AUTO;
            iArr2[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$2 = iArr2;

        int[] iArr3 = new int[AutoOption.values().length];
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AutoOption option = AutoOption.AUTO;
            iArr3[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$3 = iArr3;

        int[] iArr4 = new int[SourceCategory.values().length];
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SourceCategory category = SourceCategory.OTHER;
            iArr4[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$4 = iArr4;

        int[] iArr5 = new int[LimitReason.values().length];
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LimitReason reason = LimitReason.QUOTA;
            iArr5[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$5 = iArr5;

        int[] iArr6 = new int[TransferAction.values().length];
        try {
            TransferAction action = TransferAction.COPY;
            iArr6[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TransferAction action = TransferAction.COPY;
            iArr6[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TransferAction action = TransferAction.COPY;
            iArr6[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$6 = iArr6;
    }
}
