/*
 * Supplies one shared serializer configuration for AuthFlowProvider, built once in the static
 * initializer from the enum's cached serializer and entry list, with AuthFlowProvider.Unknown
 * passed as the default value.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowProvider;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class AuthFlowDefaults extends EnumWithDefaultSerializer<AuthFlowProvider> {
    public static final AuthFlowDefaults DEFAULT_CONFIG;

    public AuthFlowDefaults(KSerializer serializer, List list, Enum defaultValue) {
        super(serializer, list, defaultValue);
    }

    static {
        AuthFlowProvider.Companion.getClass();
        DEFAULT_CONFIG = new AuthFlowDefaults((KSerializer) AuthFlowProvider.cachedSerializer.getValue(), AuthFlowProvider.entryList, AuthFlowProvider.Unknown);
    }
}
