/*
 * Returns the single shared TalkingPhotoVoiceModelSerializer instance on every call.
 */
package unnamed;

public final class SerializerProviderB2 {

    public final Serializer serializer() {
        return TalkingPhotoVoiceModelSerializer.INSTANCE;
    }

}
