package unnamed;

public final class TalkingPhotoDefaults {

    public static final TalkingPhotoDefaults INSTANCE = new TalkingPhotoDefaults();

    /**
     * The default model is LogCategory.TalkingPhoto, shared as a static constant.
     */
    public static final LogCategory defaultModel = LogCategory.TalkingPhoto;
}
