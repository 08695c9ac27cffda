/*
 * Returns the serializer held by DeviceModel's lazily initialized delegate.
 */
package unnamed;

import com.rennovel.foundation.bi.hardware.DeviceModel;

public final class DeviceModelCompanion {
    public final Serializer serializer() {
        return (Serializer) DeviceModel.lazySerializer$delegate.getValue();
    }
}
