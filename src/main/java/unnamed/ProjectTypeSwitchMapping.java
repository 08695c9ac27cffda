package unnamed;

public abstract class ProjectTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to the branch numbers of a switch over the enum
    static {
        final int[] mapping = new int[LanguageCode.values().length];
        try {
            final LanguageCode code = LanguageCode.ZH_CN;
            // Only ordinal 0 gets branch 1; every other ordinal keeps 0 and matches no branch.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
