/*
 * Creates a ContextBoundProvider from a context, service class object and listener set, turning an
 * ApiException2 from construction into a ProviderInitException wrapping it.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ProviderFactory4 {
    public static ContextBoundProvider createProvider(Context context, Object apiServiceClazz, LinkedHashSet eventListeners) throws ProviderInitException {
        try {
            return new ContextBoundProvider(context, apiServiceClazz, eventListeners);
        } catch (ApiException2 e) {
            throw new ProviderInitException(e);
        }
    }
}
