/*
 * Returns ProhibitedManualEditSerializer.INSTANCE as the serializer for this companion.
 */
package unnamed;

public final class SerializerCompanion19 {
    public final KSerializer serializer() {
        return ProhibitedManualEditSerializer.INSTANCE;
    }
}
