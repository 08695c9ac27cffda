/*
 * Gives access to the shared CaptionSplitRequestSerializer instance.
 */
package unnamed;

public final class SerializerHolder41 {
    public final Serializer serializer() {
        return CaptionSplitRequestSerializer.INSTANCE;
    }
}
