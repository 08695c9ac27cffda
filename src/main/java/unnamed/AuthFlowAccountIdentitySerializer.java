/*
 * One instance, built at class load, wires the enum's generated serializer, its entry list and its
 * Unknown constant into the shared base class, which does the decoding.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Enum serializer for AuthFlowAccountIdentity whose default value is Unknown: a name the app does not know decodes
 * to Unknown instead of failing.
 */
public final class AuthFlowAccountIdentitySerializer extends EnumWithDefaultSerializer<AuthFlowAccountIdentity> {
    /**
     * Named SERIALIZER here, where its sibling serializers use INSTANCE; the companion reads it by
     * this name.
     */
    public static final AuthFlowAccountIdentitySerializer SERIALIZER;

    static {
        // The single instance is built at class load from the enum's serializer and entry list.
        SERIALIZER = new AuthFlowAccountIdentitySerializer(AuthFlowAccountIdentity.Companion.serializer(), AuthFlowAccountIdentity.getEntries(), AuthFlowAccountIdentity.Unknown);
    }

    public AuthFlowAccountIdentitySerializer(KSerializer serializer, List entries, Enum defaultValue) {
        super(serializer, entries, defaultValue);
    }
}
