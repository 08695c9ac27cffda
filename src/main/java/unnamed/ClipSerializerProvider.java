/*
 * Returns the shared ProhibitedCheckClickSerializer instance as the th7 serializer.
 */
package unnamed;

public final class ClipSerializerProvider {
    public final th7 serializer() {
        return ProhibitedCheckClickSerializer.instance;
    }
}
