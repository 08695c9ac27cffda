/*
 * Returns the shared TalkingPhotoPreviewPageVisitSerializer instance on every call.
 */
package unnamed;

public final class SerializerProviderD {
    public final Serializer serializer() {
        return TalkingPhotoPreviewPageVisitSerializer.INSTANCE;
    }
}
