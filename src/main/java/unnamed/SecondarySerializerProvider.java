/*
 * Returns the shared SecondarySettingsSerializer singleton; no state is kept here.
 */
package unnamed;

public final class SecondarySerializerProvider {
    public final Serializer serializer() {
        return SecondarySettingsSerializer.instance;
    }
}
