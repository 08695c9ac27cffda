/*
 * Returns the shared PhotoPreviewPageVisitSerializer instance as this type's serializer.
 */
package unnamed;

public final class TranscriptSerializers {
    public final TypeSerializer serializer() {
        return PhotoPreviewPageVisitSerializer.INSTANCE;
    }
}
