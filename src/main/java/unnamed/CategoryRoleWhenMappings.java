/*
 * Static lookup tables, one for TemplateCategory and one for SpeakerRole, built once at class
 * load. Each table is sized to its enum's value count and holds 1-based case numbers by position.
 */
package unnamed;

public abstract class CategoryRoleWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Slots 0 to 3 get 1 to 4. Each store sits in a try that swallows NoSuchFieldError, so a
        // constant that cannot be resolved leaves its slot at 0.
        int[] categoryMapping = new int[TemplateCategory.values().length];
        try {
            TemplateCategory category = TemplateCategory.INDUSTRY;
            categoryMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateCategory category = TemplateCategory.INDUSTRY;
            categoryMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateCategory category = TemplateCategory.INDUSTRY;
            categoryMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TemplateCategory category = TemplateCategory.INDUSTRY;
            categoryMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = categoryMapping;
        // The role table follows the same scheme for three slots: 0 to 2 map to 1 to 3, and any
        // other slot stays 0.
        int[] roleMapping = new int[SpeakerRole.values().length];
        try {
            SpeakerRole role = SpeakerRole.HOST;
            roleMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SpeakerRole role = SpeakerRole.HOST;
            roleMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SpeakerRole role = SpeakerRole.HOST;
            roleMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = roleMapping;
    }
}
