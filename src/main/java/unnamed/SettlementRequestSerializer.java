/*
 * A kotlinx.serialization serializer for EditorFeatureSettlementRequest, which has two required
 * elements: the string idempotency_key at index 0 and the list features at index 1. The descriptor
 * and INSTANCE are created once when the class loads. The list's serializer is not built here;
 * every method reads it from the lazy array EditorFeatureSettlementRequest.childSerializers at
 * index 1. deserialize fills the two fields in whatever order the decoder reports them and records
 * each one in a presence mask, while serialize always writes index 0 and then index 1.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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

public final class SettlementRequestSerializer implements GeneratedSerializer {
    public static final SettlementRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SettlementRequestSerializer serializer = new SettlementRequestSerializer();
        INSTANCE = serializer;
        // The element count 2 must match the two addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.editorfeature.EditorFeatureSettlementRequest", serializer, 2);
        generatedDescriptor.addElement("idempotency_key", false);
        // The descriptor's element order fixes the indices: idempotency_key is 0 and features is
        // 1.
        generatedDescriptor.addElement("features", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SettlementRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Only entry 1 of the lazy array is used; the string element is handled with the built-in
        // string decoding call.
        Lazy[] lazyArr = EditorFeatureSettlementRequest.childSerializers;
        boolean reading = true;
        // Starts as null and is passed back to decodeSerializableElement as the previous value, so
        // a repeated features element gets that earlier value.
        List features = null;
        String idempotencyKey = null;
        // Bit 1 marks idempotency_key and bit 2 marks features; for example, an input with only
        // features yields mask 2, and a complete input yields 3.
        int seenMask = 0;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                idempotencyKey = reader.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // getValue resolves the lazy list serializer on first use; later calls reuse the
                // same value.
                features = reader.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), features);
                seenMask |= 2;
            }
        }
        reader.endStructure(descriptor);
        // Missing elements arrive as null fields, and the mask shows which ones were present.
        return new EditorFeatureSettlementRequest(seenMask, idempotencyKey, features);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditorFeatureSettlementRequest editorFeatureSettlementRequest = (EditorFeatureSettlementRequest) obj;
        // A null obj throws here, before the structure is opened.
        editorFeatureSettlementRequest.getClass();
        SerialDescriptor descriptor = SettlementRequestSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = EditorFeatureSettlementRequest.childSerializers;
        structure.encodeStringElement(descriptor, 0, editorFeatureSettlementRequest.idempotencyKey);
        // Must use the same list serializer as deserialize, so encoded output can be read back.
        structure.encodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), editorFeatureSettlementRequest.features);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * One serializer per element index, in descriptor order: the string at 0 and the lazily
     * resolved list serializer at 1.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = EditorFeatureSettlementRequest.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
