/*
 * Returns the ExportSuccessSerializer singleton as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider24{

    public final th7 serializer() {
        return ExportSuccessSerializer.INSTANCE;
    }
}
