/*
 * Converts EditorFeatureQuotaExhaustedResponse to and from a structure with two optional elements:
 * code as a nullable Int and exhausted as a nullable list. The list's serializer is not built
 * here; deserialize, serialize and childSerializers all take it from index 1 of the response
 * class's lazy serializers array. Decoding collects the elements the decoder reports, plus a
 * bitmask of which ones were seen. Encoding leaves out a null element unless the encoder asks for
 * defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the feature quota exhaustion response.
 */
public final class EditorFeatureQuotaExhaustedResponseSerializer implements GeneratedSerializer {
    public static final EditorFeatureQuotaExhaustedResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new EditorFeatureQuotaExhaustedResponseSerializer();

        // Define descriptor
        // ====================================================================
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.foundation.network.response.editorfeature.EditorFeatureQuotaExhaustedResponse",
                INSTANCE,
                2);

        // Both elements are marked optional, so the input may omit either key without failing at
        // the descriptor level.
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("exhausted", true);

        descriptor = serialDescriptor;
    }

    // Deserialize editor feature quota exhausted status
    // ====================================================================
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only index 1 of this array is read below. Element 0 always uses IntSerializer directly.
        Lazy[] lazyArray = EditorFeatureQuotaExhaustedResponse.serializers;
        boolean condition = true;
        int decoded = 0;
        Integer code = null;
        List exhausted = null;

        while (condition) {
            int decodedCode = compositeDecoder.decodeElementIndex(serialDescriptor);

            switch (decodedCode) {
                case -1:
                    condition = false;
                    break;
                case 0:
                    code = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            0,
                            IntSerializer.INSTANCE,
                            code);
                    // Bits match indices: input holding only "exhausted" yields decoded 2, with
                    // code still null.
                    decoded |= 1;
                    break;
                case 1:
                    exhausted = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            1,
                            (KSerializer) lazyArray[1].getValue(),
                            exhausted);
                    decoded |= 2;
                    break;
                default:
                    // An index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodedCode);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with both values. An omitted element arrives as null
        // with its bit clear; an explicit null gives the same value but with the bit set.
        return new EditorFeatureQuotaExhaustedResponse(decoded, code, exhausted);
    }

    // Serialize editor feature quota exhausted status
    // ====================================================================
    @Override
    public void serialize(Encoder encoder, Object value) {
        EditorFeatureQuotaExhaustedResponse response = (EditorFeatureQuotaExhaustedResponse) value;
        // executorOne holds the exhausted list and executorTwo holds the code. Both are read
        // before encoding starts.
        List executorOne = response.exhausted;
        Integer executorTwo = response.code;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = EditorFeatureQuotaExhaustedResponse.serializers;

        // An element is skipped only when its value is null and the encoder declines defaults. For
        // example, with code null and exhausted non-null, only element 1 is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || executorTwo != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    0,
                    IntSerializer.INSTANCE,
                    executorTwo);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || executorOne != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    1,
                    (KSerializer) lazyArray[1].getValue(),
                    executorOne);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArray = EditorFeatureQuotaExhaustedResponse.serializers;

        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazyArray[1].getValue())
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
