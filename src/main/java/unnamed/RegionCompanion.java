/*
 * Supplies a serializer by returning the shared LocalDateSerializer instance.
 */
package unnamed;

public final class RegionCompanion {
    public final th7 serializer() {
        return LocalDateSerializer.INSTANCE;
    }
}
