/*
 * Supplies the serializer for its class by returning the shared AICoverTabClickSerializer
 * instance.
 */
package unnamed;

public final class DataClassCompanion {
    public final th7 serializer() {
        return AICoverTabClickSerializer.INSTANCE;
    }
}
