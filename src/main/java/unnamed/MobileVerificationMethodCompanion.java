/*
 * Returns the serializer for MobileVerificationMethod from its lazy delegate, cast to KSerializer.
 */
package unnamed;

import com.rennovel.foundation.network.request.MobileVerificationMethod;
import kotlinx.serialization.KSerializer;

public final class MobileVerificationMethodCompanion {
    public final KSerializer serializer() {
        return (KSerializer) MobileVerificationMethod.serializerDelegate.getValue();
    }
}
