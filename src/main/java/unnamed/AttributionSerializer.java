/*
 * Converts Attribution objects to and from a two-element structure through kotlinx.serialization,
 * with both elements encoded as strings under the serial names media_source and campaign_id. The
 * static block builds the single shared instance and its descriptor, which deserialize, serialize
 * and getDescriptor all read. deserialize takes fields in whatever order the decoder reports them
 * and hands the Attribution constructor a bit mask of the fields it saw.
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

// Serializer for Attribution
public final class AttributionSerializer implements GeneratedSerializer {
    public static final AttributionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor localDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(localDescriptor);
        // Bit 0 records media_source and bit 1 records campaign_id; e.g. input holding only
        // campaign_id leaves seen = 2, and that mask goes to the Attribution constructor.
        int seen = 0;
        String mediaSource = null;
        String campaignId = null;
        boolean more = true;
        while (more) {
            // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int index = input.decodeElementIndex(localDescriptor);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    mediaSource = input.decodeStringElement(localDescriptor, 0);
                    seen = seen | 1;
                    break;
                case 1:
                    campaignId = input.decodeStringElement(localDescriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must run after the loop so that the decoder can close the structure it
        // opened.
        input.endStructure(localDescriptor);
        return new Attribution(seen, mediaSource, campaignId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Attribution value = (Attribution) obj;
        // Calling getClass() throws NullPointerException for a null obj before anything is
        // written.
        value.getClass();
        SerialDescriptor localDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(localDescriptor);
        // Element indices 0 and 1 must match the order in which the static block registers the
        // elements with addElement.
        output.encodeStringElement(localDescriptor, 0, value.mediaSource);
        output.encodeStringElement(localDescriptor, 1, value.campaignId);
        output.endStructure(localDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one StringSerializer per element, in descriptor order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AttributionSerializer instance = new AttributionSerializer();
        INSTANCE = instance;
        // The count 2 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.bi.Attribution", instance, 2);
        // The false argument marks each element as not optional, so both are expected in the
        // input.
        generatedDescriptor.addElement("media_source", false);
        generatedDescriptor.addElement("campaign_id", false);
        descriptor = generatedDescriptor;
    }
}
