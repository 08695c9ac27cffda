/*
 * Supplies the SvipTierSerializer singleton as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DefaultSerializerHolder {
    public final KSerializer serializer() {
        return SvipTierSerializer.INSTANCE;
    }
}
