/*
 * Gives access to the single shared AllowanceSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AllowanceCompanion {
    public final KSerializer serializer() { return AllowanceSerializer.INSTANCE; }
}
