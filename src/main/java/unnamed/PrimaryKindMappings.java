/*
 * The tables are filled once at class load; a when looks up mapping[kind.ordinal] and jumps to
 * that branch number, so PrimaryKind ordinal 0 reads 0 and takes the else branch, while
 * SecondaryKind ordinal 1 reads 2.
 */
package unnamed;

// 两个枚举在 when 分支中使用的序号映射表
public abstract class PrimaryKindMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Entries left at 0 mean no branch. A missing enum constant raises NoSuchFieldError, which
        // is caught so that class loading still succeeds. PrimaryKind ordinals 1 and 2 map to 1
        // and 2. SecondaryKind ordinals 0 and 1 map to 1 and 2.
        int[] primaryMapping = new int[PrimaryKind.values().length];
        // The arrays are sized by values().length, and index 2 requires PrimaryKind to have at
        // least three constants; a shorter enum raises ArrayIndexOutOfBoundsException, which
        // escapes because only NoSuchFieldError is caught.
        try {
            PrimaryKindCompanion companion = PrimaryKind.companion;
            primaryMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PrimaryKindCompanion companion = PrimaryKind.companion;
            primaryMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = primaryMapping;
        int[] secondaryMapping = new int[SecondaryKind.values().length];
        try {
            SecondaryKindCompanion companion = SecondaryKind.companion;
            secondaryMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SecondaryKindCompanion companion = SecondaryKind.companion;
            secondaryMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = secondaryMapping;
    }
}
