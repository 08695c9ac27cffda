/*
 * Builds two tables, each sized to its enum's constant count, that turn an ordinal into a case
 * number; any slot that is not written stays 0.
 */
package unnamed;

/**
 * Ordinal lookup tables used by switch statements over {@link TemplateAction} and {@link TemplateCategory}.
 */
public abstract class EnumSwitchMappings10 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Action ordinals 0, 1 and 2 map to cases 1, 2 and 3.
        int[] actionMapping = new int[TemplateAction.values().length];
        // Each write sits in a try that swallows NoSuchFieldError, so a missing constant leaves
        // its slot at 0 instead of failing class initialization.
        try {
            TemplateAction action = TemplateAction.RenameTemplate;
            actionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateAction action = TemplateAction.RenameTemplate;
            actionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateAction action = TemplateAction.RenameTemplate;
            actionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionMapping;
        // Category ordinals map out of order: 3 to 1, 1 to 2, 2 to 3 and 0 to 4.
        int[] categoryMapping = new int[TemplateCategory.values().length];
        try {
            TemplateCategory category = TemplateCategory.CUSTOM;
            categoryMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateCategory category = TemplateCategory.CUSTOM;
            categoryMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateCategory category = TemplateCategory.CUSTOM;
            categoryMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateCategory category = TemplateCategory.CUSTOM;
            categoryMapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = categoryMapping;
    }
}
