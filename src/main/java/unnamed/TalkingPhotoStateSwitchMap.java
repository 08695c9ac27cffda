/*
 * Lookup table from TalkingPhotoGenerateState ordinals to the case numbers 1, 2 and 3 for NONE,
 * Uploading and Failed; all other states keep 0. Each entry sits in its own try block, so a
 * constant missing at run time (NoSuchFieldError) leaves its slot at 0 instead of failing class
 * initialisation.
 */
package unnamed;

import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoGenerateState;

public abstract class TalkingPhotoStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TalkingPhotoGenerateState.values().length];
        try {
            iArr[TalkingPhotoGenerateState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TalkingPhotoGenerateState.Uploading.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TalkingPhotoGenerateState.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
