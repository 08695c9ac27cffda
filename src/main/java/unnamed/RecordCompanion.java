/*
 * Hands out the shared RecordSerializer.INSTANCE, typed as th7.
 */
package unnamed;

public final class RecordCompanion {
    public final th7 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
