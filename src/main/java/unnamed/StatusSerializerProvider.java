/*
 * Gives access to the single CaptionSplitResultSerializer instance; each call returns the same
 * object.
 */
package unnamed;

public final class StatusSerializerProvider {
    public final Serializer serializer() {
        return CaptionSplitResultSerializer.INSTANCE;
    }
}
