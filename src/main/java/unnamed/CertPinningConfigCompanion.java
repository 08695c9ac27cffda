/*
 * Returns the shared serializer object for the certificate pinning configuration type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CertPinningConfigCompanion {
    public final KSerializer serializer() {
        return CertPinningConfigSerializer.INSTANCE;
    }
}
