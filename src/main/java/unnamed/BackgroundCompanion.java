package unnamed;

/**
 * Returns the shared BackgroundStyleSerializer instance; no serializer is created per call.
 */
public final class BackgroundCompanion {

    public final Serializer serializer() {
        return BackgroundStyleSerializer.INSTANCE;
    }
}
