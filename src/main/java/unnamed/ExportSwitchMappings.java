/*
 * Fills two static int tables when the class loads, each sized to the number of constants in its
 * enum. ServerEnvironment's table gets 1 in slot 3, and ExportMediaType's table gets 1 in slot 0
 * and 2 in slot 1; every other slot stays 0.
 */
package unnamed;

public abstract class ExportSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each store sits in its own try, so a NoSuchFieldError on the referenced constant leaves
        // only that slot at 0.
        int[] environmentMapping = new int[ServerEnvironment.values().length];
        try {
            ServerEnvironment environment = ServerEnvironment.Production;
            environmentMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = environmentMapping;
        int[] mediaTypeMapping = new int[ExportMediaType.values().length];
        try {
            ExportMediaType mediaType = ExportMediaType.Video;
            mediaTypeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ExportMediaType mediaType = ExportMediaType.Video;
            mediaTypeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = mediaTypeMapping;
    }
}
