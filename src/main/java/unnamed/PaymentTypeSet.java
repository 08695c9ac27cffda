/*
 * Enum serializer for PaymentType, built once at class load from its cached serializer and entry
 * list, with PaymentType.Unknown passed as the default value.
 */
package unnamed;

import com.rennovel.foundation.network.response.PaymentType;

import java.util.List;

public final class PaymentTypeSet extends EnumWithDefaultSerializer {
    public static final PaymentTypeSet defaultInstance;

    static {
        PaymentType.Companion.getClass();
        defaultInstance = new PaymentTypeSet((Serializer) PaymentType.getCachedKeepSerializer().getValue(), PaymentType.getEntries(), PaymentType.Unknown);
    }

    public PaymentTypeSet(Serializer serializer, List list, Enum defaultValue) {
        super(serializer, list, defaultValue);
    }
}
