/*
 * serializer() always returns the shared ParamsSerializer instance.
 */
package unnamed;

public final class ParamsCompanion {
    public final th7 serializer() {
        return ParamsSerializer.INSTANCE;
    }
}
