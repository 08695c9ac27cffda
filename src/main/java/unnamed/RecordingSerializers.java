package unnamed;

public final class RecordingSerializers {
    public final TypeSerializer serializer() {
        // Returns the shared BdVidInfoSerializer; no serializer is created per call.
        return BdVidInfoSerializer.INSTANCE;
    }
}
