/*
 * Exposes a single provider entry keyed "secretKey". A new lambda is created on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SecretKeyProvider implements ProviderMapSource {
    @Override
    public final Map getProviders() {
        return Collections.singletonMap("secretKey", new ProviderLambda((byte) 11));
    }
}
