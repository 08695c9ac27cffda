package unnamed;

public final class TalkingPhotoDefaults {

    public static final TalkingPhotoDefaults INSTANCE;
    public static final LogTag LOG_TAG;

    static {
        TalkingPhotoDefaults talkingPhotoDefaults = new TalkingPhotoDefaults();
        INSTANCE = talkingPhotoDefaults;
        LOG_TAG = LogTag.TalkingPhoto;
    }
}
