/*
 * Gives the conflict type enum the same lenient decoding. The base class receives the enum's
 * serializer, its entries and Unknown as the fallback, all fixed at class load.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowConflictType;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Enum serializer for AuthFlowConflictType whose default value is Unknown: a name the app does not know decodes
 * to Unknown instead of failing.
 */
public final class AuthFlowConflictTypeSerializer extends EnumWithDefaultSerializer<AuthFlowConflictType> {
    public static final AuthFlowConflictTypeSerializer INSTANCE;

    static {
        // The single instance is built at class load from the enum's serializer and entry list.
        INSTANCE = new AuthFlowConflictTypeSerializer(AuthFlowConflictType.Companion.serializer(), AuthFlowConflictType.getEntries(), AuthFlowConflictType.Unknown);
    }

    /**
     * Passes its arguments to the base unchanged; the static block is the only caller shown.
     */
    public AuthFlowConflictTypeSerializer(KSerializer serializer, List entries, Enum defaultValue) {
        super(serializer, entries, defaultValue);
    }
}
