package unnamed;

import com.rennovel.foundation.network.request.MobileVerificationVendor;

public final class MobileVerificationVendorSerializer {
    public final Serializer serializer() {
        return (Serializer)MobileVerificationVendor.cachedSerializer.getValue();
    }
}
