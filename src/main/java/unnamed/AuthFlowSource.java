package unnamed;

import com.rennovel.foundation.network.response.AuthFlowProvider;

/**
 * Provides the current auth session and the auth flow provider.
 */
public interface AuthFlowSource {

    public AuthSession getAuthSession();

    public AuthFlowProvider getAuthFlowProvider();
}
