package unnamed;

public final class PwDetectionStatusSerializerHolder {
    /**
     * Returns the shared PwDetectionStatusSerializer.INSTANCE, never a new object.
     */
    public final Serializer serializer() {
        return PwDetectionStatusSerializer.INSTANCE;
    }
}
