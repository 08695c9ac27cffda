/*
 * Keeps process-wide AI avatar settings in static fields. It derives the custom-avatar point cost
 * from the rights config, falling back to a default while the config or any nested value is unset.
 */
package com.rennovel.vlogger.android.aiavatar;

import unnamed.LogCategory;
public abstract class AiAvatarConfigs {
    /**
     * Null until some caller assigns it.
     */
    public static AiAvatarBackgroundCommercialConfig backgroundCommercialConfig;
    public static final LogCategory featureType = LogCategory.Avatar;
    /**
     * Null until assigned; getCustomAvatarPoints treats null here, or any null link below it, as
     * unconfigured.
     */
    public static AiAvatarRightsConfig rightsConfig;

    // Points an SVIP user spends on a custom avatar; 200 when not configured
    public static int getCustomAvatarPoints() {
        // Copies the static field into a local once, so every null check and read below uses the
        // same object even if the field is reassigned meanwhile.
        AiAvatarRightsConfig aiAvatarRightsConfig = rightsConfig;
        if (aiAvatarRightsConfig != null) {
            AiAvatarRightsConfig.UserConfig svip = aiAvatarRightsConfig.getSvip();
            if (svip != null) {
                AiAvatarRightsConfig.UserConfig.CustomAvatarCreation customAvatarCreation = svip.getCustomAvatarCreation();
                if (customAvatarCreation != null) {
                    Integer pointsForCustomAvatar = customAvatarCreation.getPointsForCustomAvatar();
                    if (pointsForCustomAvatar != null) {
                        return pointsForCustomAvatar.intValue();
                    }
                }
            }
        }
        return 200;
    }
}
