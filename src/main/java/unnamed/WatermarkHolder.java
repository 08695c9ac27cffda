/*
 * Returns the AITrimClickSerializer singleton as this holder's serializer.
 */
package unnamed;

public final class WatermarkHolder {
    public final Serializer serializer() {
        return AITrimClickSerializer.INSTANCE;
    }
}
