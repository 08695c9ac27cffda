/*
 * Returns StateSerializers.DEFAULT from serializer() as the serializer.
 */
package unnamed;

public final class StateCompanion {
    public final th7 serializer() {
        return StateSerializers.DEFAULT;
    }
}
