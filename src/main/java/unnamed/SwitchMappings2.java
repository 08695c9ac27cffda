/*
 * Tables that turn enum ordinals into small case numbers, one table per enum, filled once in the
 * static initializer. Each table is indexed by ordinal. Entries that are not set stay 0. Each
 * store sits in its own try block that catches NoSuchFieldError, so one failing store does not
 * stop the rest.
 */
package unnamed;

public abstract class SwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {

        // Each table is sized from values(), so it has one slot per constant, and ordinals with no
        // assignment map to 0.
        int[] iArr =
                new int[AttemptStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        // For GenerationMode, ordinal 0 maps to 4, while ordinals 1 to 3 keep their own numbers;
        // for example, ordinal 2 gives case 2.
        int[] iArr2 = new int[GenerationMode.values().length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[2] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[3] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[0] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // PlanTier and ExportImageFormat use the plain mapping from ordinal n to case n + 1.
        int[] iArr3 = new int[PlanTier.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        $EnumSwitchMapping$2 = iArr3;
        int[] iArr4 = new int[ExportImageFormat.values().length];
        try {
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr4[1] = 2;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused13) {
        }
        $EnumSwitchMapping$3 = iArr4;
        // For BuildEnvironment the order is swapped: ordinal 1 gives case 1 and ordinal 0 gives
        // case 2.
        int[] iArr5 = new int[BuildEnvironment.values().length];
        try {
            iArr5[1] = 1;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr5[0] = 2;
        } catch (NoSuchFieldError unused15) {
        }
        $EnumSwitchMapping$4 = iArr5;
    }
}
