/*
 * Provides one shared serializer for AuthFlowBindBlockedReason, created when the class loads.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowBindBlockedReason;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Enum serializer for AuthFlowBindBlockedReason whose default value is Unknown: a name the app does not know decodes
 * to Unknown instead of failing.
 */
public final class BindBlockedReasonSerializers extends EnumWithDefaultSerializer<AuthFlowBindBlockedReason> {
    /**
     * Ready as soon as the class is initialised, so callers read this field instead of
     * constructing their own.
     */
    public static final BindBlockedReasonSerializers SERIALIZER;

    static {
        // The single instance is built at class load from the enum's serializer and entry list.
        SERIALIZER = new BindBlockedReasonSerializers(AuthFlowBindBlockedReason.Companion.serializer(), AuthFlowBindBlockedReason.getEntries(), AuthFlowBindBlockedReason.Unknown);
    }

    /**
     * Hands the enum's own serializer, its entries and the fallback value straight to
     * EnumWithDefaultSerializer.
     */
    public BindBlockedReasonSerializers(KSerializer serializer, List entries, Enum defaultValue) {
        super(serializer, entries, defaultValue);
    }
}
