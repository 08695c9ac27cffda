/*
 * kotlinx.serialization serializer for ReferralCodeRequest, with a single required string element
 * named "code". Both encoding and decoding go through the one descriptor built when the class
 * loads. deserialize reads the element by index until the decoder reports the end and records
 * which elements it saw.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;

public final class ReferralCodeRequestSerializer implements GeneratedSerializer {

    public static final ReferralCodeRequestSerializer INSTANCE = new ReferralCodeRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The second argument is this serializer and 1 is the element count; false marks "code" as
        // not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ReferralCodeRequest", INSTANCE, 1);
        generatedDescriptor.addElement("code", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching element index 0.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Seen-elements bitmask: bit 0 is set once code is read, so it stays 0 when the input has
        // no code.
        int bStatus = 0;
        String title = null;
        SerialDescriptor typeDescriptor = ReferralCodeRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        boolean reading = true;

        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = reader.decodeElementIndex(typeDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated code key overwrites the earlier value.
                    title = reader.decodeStringElement(typeDescriptor, 0);
                    bStatus = 1;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure opened by beginStructure and must come after the loop.
        reader.endStructure(typeDescriptor);
        return new ReferralCodeRequest(bStatus, title);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReferralCodeRequest request = (ReferralCodeRequest) value;
        SerialDescriptor typeDescriptor = ReferralCodeRequestSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(typeDescriptor);
        // Writes referralCode under the element name "code", at index 0.
        writer.encodeStringElement(typeDescriptor, 0, request.referralCode);
        writer.endStructure(typeDescriptor);
    }
}
