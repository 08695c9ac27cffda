/*
 * Exposes PackagingTemplateResponseSerializer's instance through serializer(), typed as a raw
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PackagingTemplateResponseCompanion
{
    public final KSerializer serializer() {
        // Always returns the same shared instance.
        return PackagingTemplateResponseSerializer.INSTANCE;
    }
}
