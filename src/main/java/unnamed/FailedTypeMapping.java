/*
 * Static table indexed by the ordinal of CloudSpeechToTextResultResponse.FailedType. It maps
 * LimitedDuration, LimitedFileSize and LimitedUsage to switch cases 1, 2 and 3, and any other
 * constant stays 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse;

public abstract class FailedTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CloudSpeechToTextResultResponse.FailedType.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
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
