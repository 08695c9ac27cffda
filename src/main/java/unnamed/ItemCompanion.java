/*
 * serializer() always returns the shared TextExtractSettingsSerializer instance.
 */
package unnamed;

public final class ItemCompanion {
    public final th7 serializer() {
        return TextExtractSettingsSerializer.INSTANCE;
    }
}
