/*
 * Returns the object held by PackageTemplateApplyClickSerializer as a raw KSerializer, so callers
 * reach it without naming that object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PackageTemplateApplyClickCompanion {
    /**
     * Always returns the shared PackageTemplateApplyClickSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return PackageTemplateApplyClickSerializer.INSTANCE;
    }
}
