/*
 * Returns the shared serializer for the daily allowance response.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TalkingPhotoSerializerHolder {
    public final KSerializer serializer() {
        return DailyAllowanceResponseSerializer.INSTANCE;
    }
}
