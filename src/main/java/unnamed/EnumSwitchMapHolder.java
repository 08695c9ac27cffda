/*
 * Maps Answer ordinals to switch case numbers: ordinal 2 maps to case 1, and every other ordinal
 * maps to 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Answer.values().length];
        try {
            Answer answer = Answer.Yes;
            iArr[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
