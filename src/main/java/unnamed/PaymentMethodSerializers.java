/*
 * Returns the serializer held in PaymentMethod's lazy, which is built on the first request.
 */
package unnamed;

import com.rennovel.foundation.network.response.PaymentMethod;

public final class PaymentMethodSerializers {
    public final Serializer serializer() {
        return (Serializer) PaymentMethod.lazySerializer.getValue();
    }
}
