/*
 * Serializes the Envelope of LegacyAiCopyGateway as a structure with three optional elements: an
 * int code, a nullable message and nullable data. data is handled by TextStateSerializer and
 * declared as CompletionTask. The static block creates the INSTANCE and the descriptor whose
 * indices 0 to 2 are used throughout. deserialize accepts elements in any order and records a
 * presence mask. serialize omits code when it is 0 and omits message or data when null, unless the
 * format asks for defaults.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LegacyAiCopyEnvelopeSerializer implements GeneratedSerializer {
    public static final LegacyAiCopyEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LegacyAiCopyEnvelopeSerializer instance = new LegacyAiCopyEnvelopeSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.LegacyAiCopyGateway.Envelope", instance, 3);
        // All three elements are optional, so an empty object decodes with code 0 and null message
        // and data.
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Presence bits: 1 for code, 2 for message, 4 for data. An input with only code and data
        // gives 5.
        int i = 0;
        int code = 0;
        String message = null;
        CompletionTask data = null;
        while (reading) {
            // Despite its name, serializedSize holds the element index returned by the decoder,
            // and -1 signals the end of the structure.
            int serializedSize = structure.decodeElementIndex(descriptor2);
            if (serializedSize == -1) {
                reading = false;
            } else if (serializedSize == 0) {
                code = structure.decodeIntElement(descriptor2, 0);
                i |= 1;
            } else if (serializedSize == 1) {
                message = structure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                i |= 2;
            } else if (serializedSize != 2) {
                // Only indices 0 to 2 exist in the descriptor, so any other index is rejected.
                throw new UnknownFieldException(serializedSize);
            } else {
                // The current data value is passed back in as the previous value for this element.
                data = structure.decodeNullableSerializableElement(descriptor2, 2, TextStateSerializer.INSTANCE, data);
                i |= 4;
            }
        }
        structure.endStructure(descriptor2);
        return new Envelope(i, code, message, data);
    }

    @Override // Serializer
    public final void serialize(Encoder serialEncoder, Object obj) {
        Envelope envelope = (Envelope) obj;
        envelope.getClass();
        CompletionTask data = envelope.data;
        String message = envelope.message;
        int code = envelope.code;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structure = serialEncoder.beginStructure(descriptor2);
        // code is skipped when it is 0, its default, unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(descriptor2, 0) || code != 0) {
            structure.encodeIntElement(descriptor2, 0, code);
        }
        if (structure.shouldEncodeElementDefault(descriptor2, 1) || message != null) {
            structure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
        }
        if (structure.shouldEncodeElementDefault(descriptor2, 2) || data != null) {
            structure.encodeNullableSerializableElement(descriptor2, 2, TextStateSerializer.INSTANCE, data);
        }
        structure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // ParentTreeNode
    public final KSerializer[] childSerializers() {
        // Order matches descriptor indices; code is non-null, while message and data are wrapped
        // as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextStateSerializer.INSTANCE)};
    }

    @Override // Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
