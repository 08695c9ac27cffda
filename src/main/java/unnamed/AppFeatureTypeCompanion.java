/*
 * Returns the serializer for AppFeatureType by reading the value of its cached serializer holder.
 */
package unnamed;

import com.rennovel.foundation.network.response.AppFeatureType;

public final class AppFeatureTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AppFeatureType.getCachedSerializer().getValue();
    }
}
