/*
 * serializer always returns the single CloudSpeechToTextResultSerializer instance.
 */
package unnamed;

public final class ModelSerializerAccess {

    public final Serializer serializer() {
        return CloudSpeechToTextResultSerializer.INSTANCE;
    }
}
