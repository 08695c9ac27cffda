/*
 * Returns the shared `TutorialDialogArgSerializer` singleton as this type's serializer.
 */
package unnamed;

public final class SerializerProvider38 {

    public final TypeSerializer serializer() {
        return TutorialDialogArgSerializer.INSTANCE;
    }
}
