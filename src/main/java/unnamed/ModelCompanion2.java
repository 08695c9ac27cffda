/*
 * serializer() always returns the shared ModelSerializer instance.
 */
package unnamed;

public final class ModelCompanion2 {
    public final th7 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
