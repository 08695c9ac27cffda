/*
 * Returns the shared HomeV3EntryBadge serializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HomeV3EntryBadgeCompanion {
    public final KSerializer serializer() {
        return HomeV3EntryBadgeSerializer.instance;
    }
}
