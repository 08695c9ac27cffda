/*
 * Returns the shared ProjectSerializer.INSTANCE, so every call yields the same object.
 */
package unnamed;

public final class ProjectSerializerProvider2 {

    //Ctor
    public ProjectSerializerProvider2() {}

    //Serializer
    public final Serializer serializer() {
        return ProjectSerializer.INSTANCE;
    }
}
