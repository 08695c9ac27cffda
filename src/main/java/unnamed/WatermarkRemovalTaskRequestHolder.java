/*
 * Returns the WatermarkRemovalTaskRequestSerializerHolder singleton as its serializer.
 */
package unnamed;

public final class WatermarkRemovalTaskRequestHolder {
    public final Serializer serializer() {
        return WatermarkRemovalTaskRequestSerializerHolder.INSTANCE;
    }
}
