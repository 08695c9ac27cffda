/*
 * Builds three lookup tables, one each for ContentCategory, ShareLinkType and MediaKind, each
 * sized by its enum's values(). They turn an ordinal into a case number from 1 to 3. Each store is
 * wrapped so that a NoSuchFieldError leaves that slot at 0 instead of failing class
 * initialisation.
 */
package unnamed;

public abstract class EnumSwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] categoryMapping = new int[ContentCategory.values().length];
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            // Category order: ordinal 2 maps to 1, 0 to 2 and 1 to 3; any slot never assigned
            // stays 0.
            categoryMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = categoryMapping;
        int[] linkMapping = new int[ShareLinkType.values().length];
        try {
            ShareLinkType linkType = ShareLinkType.Link;
            // Link order is reversed: ordinal 2 maps to 1, 1 to 2 and 0 to 3.
            linkMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShareLinkType linkType = ShareLinkType.Link;
            linkMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ShareLinkType linkType = ShareLinkType.Link;
            linkMapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = linkMapping;
        int[] mediaMapping = new int[MediaKind.values().length];
        try {
            MediaKind mediaKind = MediaKind.Video;
            // Media order is direct: ordinal n maps to n + 1.
            mediaMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaKind mediaKind = MediaKind.Video;
            mediaMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaKind mediaKind = MediaKind.Video;
            mediaMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = mediaMapping;
    }
}
