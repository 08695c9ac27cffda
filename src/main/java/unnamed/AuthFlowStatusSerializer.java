/*
 * Wires AuthFlowStatus into EnumWithDefaultSerializer with the enum's generated serializer, its
 * full entry list and Unknown as the fallback entry.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowStatus;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Enum serializer for AuthFlowStatus whose default value is Unknown: a name the app does not know decodes
 * to Unknown instead of failing.
 */
public final class AuthFlowStatusSerializer extends EnumWithDefaultSerializer<AuthFlowStatus> {
    public static final AuthFlowStatusSerializer INSTANCE;

    static {
        // The single instance is built at class load from the enum's serializer and entry list.
        INSTANCE = new AuthFlowStatusSerializer(AuthFlowStatus.Companion.serializer(), AuthFlowStatus.getEntries(), AuthFlowStatus.Unknown);
    }

    /**
     * Takes raw KSerializer, List and Enum parameters; the static block supplies the companion
     * serializer, getEntries() and Unknown.
     */
    public AuthFlowStatusSerializer(KSerializer serializer, List entries, Enum defaultValue) {
        super(serializer, entries, defaultValue);
    }
}
