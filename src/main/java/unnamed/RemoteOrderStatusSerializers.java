package unnamed;

import com.rennovel.foundation.network.response.RemoteOrderStatus;

public final class RemoteOrderStatusSerializers {

    public final th7 serializer() {
        // Returns the serializer cached on RemoteOrderStatus; it is created on first access.
        return (th7) RemoteOrderStatus.cachedSerializer.getValue();
    }
}
