package unnamed;

import com.rennovel.foundation.network.response.salesvideo.Status;

public final class StatusCompanion {
    public final th7 serializer() {
        // Reads the serializer cached in Status; the cast fails if it holds another type.
        return (th7) Status.cachedSerializer.getValue();
    }
}
