package unnamed;

import com.rennovel.foundation.network.response.AuthFlowProvider;
import kotlinx.serialization.json.JsonObject;

/**
 * Provides the current auth session (a JSON object sent as the request's credential) and the
 * auth flow provider.
 */
public interface AuthFlowSource {

    public JsonObject getAuthSession();

    public AuthFlowProvider getAuthFlowProvider();
}
