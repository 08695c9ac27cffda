/*
 * Returns the shared VoiceControlCommandSerializer serializer instance on every call.
 */
package unnamed;

public final class ProgressSerializerHolder {
    public final KSerializer serializer() {
        return VoiceControlCommandSerializer.serializer;
    }
}
