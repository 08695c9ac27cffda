/*
 * Returns the WatermarkRemovalHolderSerializer singleton as this holder's serializer.
 */
package unnamed;

public final class WatermarkRemovalHolder {
    public final Serializer serializer() {
        return WatermarkRemovalHolderSerializer.INSTANCE;
    }
}
