/*
 * Converts AntAttribution objects to and from any kotlinx.serialization format through a
 * five-element descriptor that is built once in the static initializer. childSerializers,
 * serialize and deserialize all use the same element order: id, campaignId, matchScore,
 * matchMethod, urlParams. Indices 0 to 4 must therefore stay aligned across all three methods. The
 * urlParams serializer is not built here; it is read from AntAttribution.lazyProperties at index
 * 4. Decoding accepts fields in any order and passes a bitmask of the fields it saw, along with
 * their values, to the AntAttribution constructor.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.ant.AntAttribution;

import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AntAttributionSerializer implements GeneratedSerializer {
    public static final AntAttributionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AntAttributionSerializer serializer = new AntAttributionSerializer();
        INSTANCE = serializer;
        // The serial name is the fully qualified AntAttribution name. The element count of 5 must
        // match the five addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ant.AntAttribution", serializer, 5);
        serialDescriptor.addElement("id", false);
        // The true flag marks campaignId as optional, so input may leave it out. The elements
        // added with false (id, matchScore, matchMethod) are required.
        serialDescriptor.addElement("campaignId", true);
        serialDescriptor.addElement("matchScore", false);
        serialDescriptor.addElement("matchMethod", false);
        serialDescriptor.addElement("urlParams", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer;
        Lazy[] lazyArr = AntAttribution.lazyProperties;
        KSerializer kSerializer2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Slot 4 of the lazy array holds the serializer for the urlParams map, and getValue
        // creates it on first use. The same slot is read again in serialize and deserialize.
        kSerializer = (KSerializer) lazyArr[4].getValue();
        // The array order must match the element indices. campaignId and urlParams are wrapped as
        // nullable so a null value can round-trip, while matchMethod uses the plain string
        // serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, kSerializer2, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KSerializer kSerializer;
        AntAttribution antAttribution = (AntAttribution) obj;
        // getClass acts as a null check, so a null obj throws NullPointerException before any
        // structure is begun.
        antAttribution.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AntAttribution.lazyProperties;
        int i = antAttribution.id;
        Map map = antAttribution.urlParams;
        String str = antAttribution.campaignId;
        compositeEncoderC.encodeIntElement(serialDescriptor, 0, i);
        // campaignId is written only when it is non-null or when the encoder asks for default
        // values. A null campaignId with default encoding off is left out of the output.
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        compositeEncoderC.encodeDoubleElement(serialDescriptor, 2, antAttribution.matchScore);
        compositeEncoderC.encodeStringElement(serialDescriptor, 3, antAttribution.matchMethod);
        // urlParams follows the same rule as campaignId: a null map is skipped unless the encoder
        // asks for default values.
        if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 4) || map != null) {
            kSerializer = (KSerializer) lazyArr[4].getValue();
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 4, kSerializer, map);
        }
        // endStructure must come after every element write to close the structure opened by
        // beginStructure.
        compositeEncoderC.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer kSerializer;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AntAttribution.lazyProperties;
        // Numeric fields start at zero and reference fields start at null. These placeholders
        // reach the constructor for any element the input did not contain.
        int attributionId = 0;
        String campaignId = null;
        String matchMethod = null;
        Map urlParams = null;
        double matchScore = 0.0;
        // Bit n is set once element n has been read. For example, input holding only id and
        // matchMethod gives 1 | 8 = 9.
        int i = 0;
        boolean z = true;
        while (z) {
            int i2 = compositeDecoderC.decodeElementIndex(serialDescriptor);
            // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                attributionId = compositeDecoderC.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (i2 == 1) {
                // The current value is passed as the previous value, so a repeated campaignId
                // element is handed to the decoder along with what was already read.
                campaignId = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, campaignId);
                i |= 2;
            } else if (i2 == 2) {
                matchScore = compositeDecoderC.decodeDoubleElement(serialDescriptor, 2);
                i |= 4;
            } else if (i2 == 3) {
                matchMethod = compositeDecoderC.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else {
                if (i2 != 4) {
                    // Any index outside 0 to 4 is rejected with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(i2);
                }
                kSerializer = (KSerializer) lazyArr[4].getValue();
                urlParams = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 4, kSerializer, urlParams);
                i |= 16;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // The mask comes first so the constructor can tell an absent field from one that was
        // decoded as zero or null.
        return new AntAttribution(i, attributionId, campaignId, matchScore, matchMethod, urlParams);
    }
}
