/*
 * Companion-style accessor that returns the shared ProModeSettingsSerializer instance.
 */
package unnamed;

public final class ProModeSettingsCompanion
{
    public final Serializer serializer()
    {
        return ProModeSettingsSerializer.INSTANCE;
    }
}
