/*
 * Companion-style accessor that returns the shared ProModeConfigSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProModeConfigCompanion2
{

    public final KSerializer serializer()
    {
        return ProModeConfigSerializer.INSTANCE;
    }

}
