package unnamed;

import com.rennovel.foundation.network.request.MobileVerificationMethod;

/**
 * The serializer comes from the enum's lazy delegate and is built once on first use.
 */
public final class MobileVerificationMethodCompanion {
    public final TypeSerializer serializer() {
        return (TypeSerializer) MobileVerificationMethod.serializerDelegate.getValue();
    }
}
