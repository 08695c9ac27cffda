/*
 * Returns the serializer kept in MobileVerificationVendor's cached holder, read through getValue
 * and cast to KSerializer.
 */
package unnamed;

import com.rennovel.foundation.network.request.MobileVerificationVendor;
import kotlinx.serialization.KSerializer;

public final class MobileVerificationVendorSerializer {
    public final KSerializer serializer() {
        return (KSerializer)MobileVerificationVendor.cachedSerializer.getValue();
    }
}
