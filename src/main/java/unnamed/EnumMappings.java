/*
 * Holds two lookup tables indexed by enum ordinal, one for AiAvatarBackgroundOrientation and one
 * for AiAvatarBackgroundType. Each table maps an ordinal to a 1-based case number for use in
 * switch statements. Each table is built once in the static initializer and sized to the enum's
 * value count, and any slot not written stays 0.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] orientationMapping = new int[AiAvatarBackgroundOrientation.values().length];
        try {
            AiAvatarBackgroundOrientation.Companion companion = AiAvatarBackgroundOrientation.Companion;
            // Each write is wrapped in a NoSuchFieldError catch, so one failing entry does not
            // stop the rest. Orientation ordinals 0 and 1 map to 1 and 2.
            orientationMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AiAvatarBackgroundOrientation.Companion companion = AiAvatarBackgroundOrientation.Companion;
            orientationMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = orientationMapping;
        // Type table: ordinals 0, 1 and 2 map to 1, 2 and 3.
        int[] typeMapping = new int[AiAvatarBackgroundType.values().length];
        try {
            AiAvatarBackgroundType type = AiAvatarBackgroundType.Image;
            typeMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AiAvatarBackgroundType type = AiAvatarBackgroundType.Image;
            typeMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AiAvatarBackgroundType type = AiAvatarBackgroundType.Image;
            typeMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = typeMapping;
    }
}
