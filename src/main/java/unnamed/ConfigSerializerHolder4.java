/*
 * Returns the shared TemplateLibraryTabClickSerializer instance as the serializer.
 */
package unnamed;

public final class ConfigSerializerHolder4 {
    public final Serializer serializer() {
        return TemplateLibraryTabClickSerializer.INSTANCE;
    }
}
