/*
 * Returns the single RecordSettingsV2Serializer INSTANCE as a Serializer on every call.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.RecordSettingsV2Serializer;

public final class SerializerHolder34 {
    public final Serializer serializer() {
        return RecordSettingsV2Serializer.INSTANCE;
    }
}
