/*
 * Maps AiAvatarBackgroundMediaType ordinals to switch case numbers. Ordinal 1 maps to case 1,
 * ordinal 0 maps to case 2, and any other ordinal stays 0.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

public abstract class BackgroundMediaTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AiAvatarBackgroundMediaType.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError leaves only that slot at 0.
        try {
            AiAvatarBackgroundMediaType.Companion companion = AiAvatarBackgroundMediaType.Companion;
            iArr[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AiAvatarBackgroundMediaType.Companion companion = AiAvatarBackgroundMediaType.Companion;
            iArr[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
