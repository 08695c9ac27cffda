/*
 * Builds two static int tables that turn enum positions into case numbers for switch statements
 * over AppEnvironment and AiAvatarBackgroundMediaType. Slots that are never written stay 0, which
 * selects no listed case. Each write is wrapped in a NoSuchFieldError catch, so a missing constant
 * leaves only its own slot at 0.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

public abstract class AvatarMediaSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] environmentMapping = new int[AppEnvironment.values().length];
        try {
            AppEnvironment environment = AppEnvironment.Production;
            // Index 3 of the environment table maps to case 1.
            environmentMapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = environmentMapping;
        int[] mediaTypeMapping = new int[AiAvatarBackgroundMediaType.values().length];
        try {
            BackgroundMediaTypeCompanion companion = AiAvatarBackgroundMediaType.Companion;
            // Media-type index 1 maps to case 1 and index 0 to case 2, so the table size comes
            // from values() while the slots are fixed.
            mediaTypeMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            BackgroundMediaTypeCompanion companion = AiAvatarBackgroundMediaType.Companion;
            mediaTypeMapping[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = mediaTypeMapping;
    }
}
