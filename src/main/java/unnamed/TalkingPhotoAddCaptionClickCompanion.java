package unnamed;

public final class TalkingPhotoAddCaptionClickCompanion {
    /**
     * Returns the one shared serializer; no new instance is made per call.
     */
    public final Serializer serializer() {
        return TalkingPhotoAddCaptionClickSerializer.INSTANCE;
    }
}
