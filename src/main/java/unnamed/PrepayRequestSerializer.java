/*
 * kotlinx.serialization serializer for PrepayTransactionV2Request, with two required string
 * elements, order_id and payment_intent_id. The static block creates the single instance first
 * because the descriptor refers to it. deserialize reads elements in whatever order the decoder
 * reports them and tracks the ones it saw in a bit mask passed to the constructor; serialize
 * always writes both, in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;

public final class PrepayRequestSerializer implements GeneratedSerializer {
    public static final PrepayRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PrepayRequestSerializer prepayRequestSerializer = new PrepayRequestSerializer();
        INSTANCE = prepayRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.payment.PrepayTransactionV2Request", prepayRequestSerializer, 2);
        generatedDescriptor.addElement("order_id", false);
        generatedDescriptor.addElement("payment_intent_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends decoding. Index 0 sets bit 1 and index 1 sets bit 2 of the mask, and any
            // other index throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with only order_id gives mask 1 and a null payment intent id; how a
        // missing required field is handled is up to the PrepayTransactionV2Request constructor.
        return new PrepayTransactionV2Request(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrepayTransactionV2Request value = (PrepayTransactionV2Request) obj;
        // Throws NullPointerException for a null value before any output is started.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, value.orderId);
        beginStructure.encodeStringElement(descriptor2, 1, value.paymentIntentId);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the built-in string serializer, matching the decodeStringElement
        // calls.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
