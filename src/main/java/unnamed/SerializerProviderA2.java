/*
 * Returns the single shared TalkingPhotoModelSerializer instance on every call.
 */
package unnamed;

public final class SerializerProviderA2 {

    public final Serializer serializer() {
        return TalkingPhotoModelSerializer.INSTANCE;
    }

}
