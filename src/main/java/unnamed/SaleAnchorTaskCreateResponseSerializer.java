/*
 * Kotlinx serialization serializer that maps MediaInfo to a structure with one string element,
 * sale_anchor_id. Decoding reads element indexes until CompositeDecoder.DECODE_DONE (-1), then
 * builds MediaInfo from a seen-mask and the value. Encoding writes the one string. The shared
 * INSTANCE and descriptor are set up once at class load.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SaleAnchorTaskCreateResponseSerializer implements GeneratedSerializer {
    public static final SaleAnchorTaskCreateResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaleAnchorTaskCreateResponseSerializer saleAnchorTaskCreateResponseSerializer = new SaleAnchorTaskCreateResponseSerializer();
        INSTANCE = saleAnchorTaskCreateResponseSerializer;
        // The element count 1 matches the single addElement call, and false marks sale_anchor_id
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.saleanchor.SaleAnchorTaskCreateResponse", saleAnchorTaskCreateResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("sale_anchor_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean yield = true;
        String saleAnchorId = null;
        // Bit mask of elements read; it stays 0 if the input has no sale_anchor_id, and
        // saleAnchorId then stays null.
        int i = 0;
        while (yield) {
            int i2 = beginStructure.decodeElementIndex(descriptor2);
            if (i2 == -1) {
                yield = false;
                continue;
            }
            if (i2 == 0) {
                saleAnchorId = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
                continue;
            }
            // An index outside the descriptor throws UnknownFieldException.
            throw new UnknownFieldException(i2);
        }
        // endStructure must follow the loop so the decoder finishes the structure it opened.
        beginStructure.endStructure(descriptor2);
        return new MediaInfo(i, saleAnchorId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MediaInfo self = (MediaInfo) value;
        // getClass() only throws for a null value, before any writing starts.
        self.getClass();
        SerialDescriptor textDelta = descriptor;
        CompositeEncoder output = encoder.beginStructure(textDelta);
        // sale_anchor_id is written at index 0, matching the descriptor.
        output.encodeStringElement(textDelta, 0, self.saleAnchorId);
        output.endStructure(textDelta);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so no type-argument serializers are returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element: a String for index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
