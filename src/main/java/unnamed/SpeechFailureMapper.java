/*
 * Lookup table from FailedType ordinals to the case numbers 1, 2 and 3 used by a switch; any other
 * constant stays 0. Each entry is wrapped in a NoSuchFieldError catch, so a constant missing from
 * the enum at run time skips that entry instead of failing class initialization.
 */
package unnamed;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse;

public abstract class SpeechFailureMapper {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CloudSpeechToTextResultResponse.FailedType.values().length];
        try {
            mapping[CloudSpeechToTextResultResponse.FailedType.LimitedDuration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CloudSpeechToTextResultResponse.FailedType.LimitedFileSize.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CloudSpeechToTextResultResponse.FailedType.LimitedUsage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
