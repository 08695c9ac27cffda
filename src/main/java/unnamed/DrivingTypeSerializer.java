/*
 * Returns DrivingType's cached serializer, reading the holder's value and casting it to
 * KSerializer.
 */
package unnamed;

import com.rennovel.foundation.network.request.DrivingType;
import kotlinx.serialization.KSerializer;

public final class DrivingTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) DrivingType.cachedSerializer.getValue();
    }
}
