/*
 * Holds a singleton and two LogCategory constants, both LogCategory.TalkingPhoto, with LOG_TAG
 * assigned in the static block.
 */
package unnamed;

public final class TalkingPhotoDefaults {

    public static final TalkingPhotoDefaults INSTANCE;
    public static final LogCategory LOG_TAG;
    public static final LogCategory defaultModel = LogCategory.TalkingPhoto;

    static {
        TalkingPhotoDefaults talkingPhotoDefaults = new TalkingPhotoDefaults();
        INSTANCE = talkingPhotoDefaults;
        LOG_TAG = LogCategory.TalkingPhoto;
    }
}
