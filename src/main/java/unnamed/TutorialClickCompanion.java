/*
 * Accessor that returns the serializer cached lazily on BaseUserInfo.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;

public final class TutorialClickCompanion {
    public final Serializer serializer() {
        return (Serializer) BaseUserInfo.$cachedSerializer$delegate.getValue();
    }
}
