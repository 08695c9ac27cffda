/*
 * Companion accessor whose serializer() returns the shared GeneratedSerializer13 instance.
 */
package unnamed;

public final class SerializerCompanion13 {
    public SerializerCompanion13() {
    }

    public final KSerializer serializer() {
        return GeneratedSerializer13.INSTANCE;
    }
}
