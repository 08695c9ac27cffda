/*
 * kotlinx.serialization serializer for a response with one required boolean, isMaturityExpired. A
 * single shared instance owns a descriptor that names that element at index 0. deserialize reads
 * elements until the decoder reports the end and passes a seen-fields mask to the response
 * constructor; serialize writes the boolean at the same index.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class TrialAccessExpirationStatusResponseSerializer
        implements GeneratedSerializer {

    /**
     * Declared before the static block so that it is already set when passed to the descriptor,
     * since static initializers run in text order.
     */
    public static final TrialAccessExpirationStatusResponseSerializer INSTANCE =
            new TrialAccessExpirationStatusResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.vlogger.android.webview.response.TrialAccessExpirationStatusResponse",
                        INSTANCE,
                        1
                );
        // False marks the element as not optional.
        descriptorBuilder.addElement("isMaturityExpired", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoderN = decoder.beginStructure(serialDesc);
        // Stays false if the input lacks the element.
        boolean master = false;
        boolean read = true;
        // Serves as the presence mask handed to the constructor as its first argument: 1 once
        // element 0 has been read, 0 otherwise.
        int fieldIndex = 0;
        while (true) {
            if (!read) {
                break;
            }
            int decodeIndex = decoderN.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal.
            if (decodeIndex == -1) {
                read = false;
            } else if (decodeIndex == 0) {
                master = decoderN.decodeBooleanElement(serialDesc, 0);
                fieldIndex = 1;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(decodeIndex);
            }
        }
        decoderN.endStructure(serialDesc);
        return new TrialAccessExpirationStatusResponse(fieldIndex, master);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        TrialAccessExpirationStatusResponse trialAccessExpirationStatusResponse =
                (TrialAccessExpirationStatusResponse) obj;
        // Throws NullPointerException for a null value before anything is written.
        trialAccessExpirationStatusResponse.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = serialEncoder.beginStructure(serialDesc);
        output.encodeBooleanElement(
                serialDesc,
                0,
                trialAccessExpirationStatusResponse.isMaturityExpired
        );
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns no serializers, so no type parameters take part.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the single boolean element.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
