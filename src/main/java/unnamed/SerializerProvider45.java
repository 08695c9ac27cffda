/*
 * Returns the shared TalkingPhotoTaskStatusSerializer instance as this provider's SerialCodec.
 */
package unnamed;

public final class SerializerProvider45 {
    public final SerialCodec serializer() {
        return TalkingPhotoTaskStatusSerializer.INSTANCE;
    }
}
