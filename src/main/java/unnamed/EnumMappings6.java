/*
 * Builds two ordinal-indexed tables that map FailedType and SttSource constants to fixed case
 * numbers, 1 to 5 and 1 to 4, for switch statements. Each assignment sits in its own try, so a
 * constant missing at run time throws NoSuchFieldError, which is caught and leaves that slot at 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.CloudSpeechToTextResultResponse.FailedType;
import com.rennovel.vlogger.android.bi.SttSource;

public abstract class EnumMappings6 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length, so unmapped ordinals stay 0; for example, LimitedDuration gets
        // 3 wherever its ordinal falls.
        int[] iArr = new int[FailedType.values().length];
        try {
            iArr[FailedType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FailedType.LimitedFileSize.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[FailedType.LimitedDuration.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[FailedType.LimitedUsage.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[FailedType.UnsupportedVideoType.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Same scheme for SttSource: Document maps to 4 and AudioLink to 1.
        int[] iArr2 = new int[SttSource.values().length];
        try {
            iArr2[SttSource.AudioLink.ordinal()] = 1;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[SttSource.ArticleLink.ordinal()] = 2;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[SttSource.LocalAudio.ordinal()] = 3;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr2[SttSource.Document.ordinal()] = 4;
        } catch (NoSuchFieldError e9) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
