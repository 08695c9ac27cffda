/*
 * Switch tables that map enum ordinals to case numbers, where 0 means no case. FREE maps to 1 and
 * TRIAL_VIP to 2, and the SttSource values AudioLink, LocalAudio, ArticleLink and Document map to
 * 1 to 4.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.SttSource;

public abstract class UserTypeSttSourceMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] userTypeMapping = new int[UserType.values().length];
        try {
            // Each NoSuchFieldError is caught, so a constant missing at runtime leaves its slot at
            // 0 and the class still loads.
            userTypeMapping[UserType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeMapping[UserType.TRIAL_VIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = userTypeMapping;
        // The array is sized from the enum's current length, so every ordinal has a slot.
        int[] sttSourceMapping = new int[SttSource.values().length];
        try {
            sttSourceMapping[SttSource.AudioLink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sttSourceMapping[SttSource.LocalAudio.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sttSourceMapping[SttSource.ArticleLink.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sttSourceMapping[SttSource.Document.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sttSourceMapping;
    }
}
