/*
 * Wires AuthFlowGiftType into EnumWithDefaultSerializer, which receives the enum's generated
 * serializer, its full entry list and the fallback entry.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowGiftType;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Enum serializer for AuthFlowGiftType whose default value is Unknown: a name the app does not know decodes
 * to Unknown instead of failing.
 */
public final class AuthFlowGiftTypeSerializer extends EnumWithDefaultSerializer<AuthFlowGiftType> {
    public static final AuthFlowGiftTypeSerializer INSTANCE;

    static {
        // The single instance is built at class load from the enum's serializer and entry list.
        INSTANCE = new AuthFlowGiftTypeSerializer(AuthFlowGiftType.Companion.serializer(), AuthFlowGiftType.getEntries(), AuthFlowGiftType.Unknown);
    }

    /**
     * The static block passes the companion serializer, getEntries() and Unknown here, and the
     * base receives them unchanged.
     */
    public AuthFlowGiftTypeSerializer(KSerializer serializer, List entries, Enum defaultValue) {
        super(serializer, entries, defaultValue);
    }
}
