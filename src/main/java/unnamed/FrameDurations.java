/*
 * Converts a count into a duration of whole seconds, dividing by 5 or 10 depending on the language
 * code and rounding up.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class FrameDurations {
    public static final FrameDurations INSTANCE = new FrameDurations();
    public static final LogCategory DEFAULT_AVATAR = LogCategory.Avatar;

    public static long frameDuration(LanguageCode languageCode, int i) {
        int i2;
        languageCode.getClass();
        Duration.Companion companion = Duration.Companion;
        float f = i;
        // For example, i = 12 gives ceil(2.4) = 3 seconds for mapped case 1 and ceil(1.2) = 2
        // seconds otherwise; i = 0 gives zero.
        switch (ProjectTypeSwitchMapping.$EnumSwitchMapping$0[languageCode.ordinal()]) {
            case 1:
                i2 = 5;
                break;
            default:
                i2 = 10;
                break;
        }
        return DurationKt.toDuration((int) ((float) Math.ceil(f / i2)), DurationUnit.SECONDS);
    }
}
