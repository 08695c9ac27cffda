/*
 * Converts AntAttributionState to and from any kotlinx.serialization format through a five-element
 * descriptor: attribution, clipboardChecked, lastReportedAt, reportCount and pasteboardToken, in
 * that index order. deserialize accepts elements in whatever order the decoder yields them and
 * records which ones arrived in a bitmask, which the state constructor receives along with the
 * values. serialize skips elements still at their defaults unless the format asks for defaults.
 * One shared INSTANCE owns the descriptor.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.ant.AntAttribution;
import com.rennovel.vlogger.android.bi.ant.AntAttributionState;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AntAttributionStateSerializer implements GeneratedSerializer {
    /**
     * The descriptor built below refers back to this same instance, so both are created together
     * in the static block.
     */
    public static final AntAttributionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AntAttributionStateSerializer antAttributionStateSerializer = new AntAttributionStateSerializer();
        INSTANCE = antAttributionStateSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ant.AntAttributionState", antAttributionStateSerializer, 5);
        // Every element is added as optional (true), so input lacking any of them still decodes;
        // which ones were present reaches the constructor through the mask.
        generatedDescriptor.addElement("attribution", true);
        generatedDescriptor.addElement("clipboardChecked", true);
        generatedDescriptor.addElement("lastReportedAt", true);
        generatedDescriptor.addElement("reportCount", true);
        generatedDescriptor.addElement("pasteboardToken", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        AntAttribution antAttribution = null;
        String str = null;
        boolean z = true;
        boolean z2 = false;
        int i = 0;
        long j = 0;
        int i2 = 0;
        // The loop runs until decodeElementIndex returns -1, the end of the structure; an index
        // outside 0..4 throws UnknownFieldException.
        while (z) {
            int serializedSize = fieldReader.decodeElementIndex(typeDescriptor);
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                // The value decoded so far is passed as the previous value, for the decoder to use
                // if the same key appears twice.
                antAttribution = fieldReader.decodeNullableSerializableElement(typeDescriptor, 0, AntAttributionSerializer.INSTANCE, antAttribution);
                // Bit n of i marks element n as present. For example, input holding only
                // clipboardChecked and reportCount leaves i = 2 | 8 = 10.
                i |= 1;
            } else if (serializedSize == 1) {
                z2 = fieldReader.decodeBooleanElement(typeDescriptor, 1);
                i |= 2;
            } else if (serializedSize == 2) {
                j = fieldReader.decodeLongElement(typeDescriptor, 2);
                i |= 4;
            } else if (serializedSize == 3) {
                i2 = fieldReader.decodeIntElement(typeDescriptor, 3);
                i |= 8;
            } else {
                if (serializedSize != 4) {
                    throw new UnknownFieldException(serializedSize);
                }
                str = fieldReader.decodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, str);
                i |= 16;
            }
        }
        // endStructure closes the structure opened by beginStructure and must come after the loop,
        // before the state is built.
        fieldReader.endStructure(typeDescriptor);
        return new AntAttributionState(i, antAttribution, z2, j, i2, str);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        AntAttributionState state = (AntAttributionState) obj;
        state.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder output = serialEncoder.beginStructure(typeDescriptor);
        // Each element is written only if it differs from its default (null, false or 0) or the
        // encoder wants defaults. A state with every field at its default can therefore encode as
        // an empty structure.
        if (output.shouldEncodeElementDefault(typeDescriptor, 0) || state.attribution != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 0, AntAttributionSerializer.INSTANCE, state.attribution);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 1) || state.clipboardChecked) {
            output.encodeBooleanElement(typeDescriptor, 1, state.clipboardChecked);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 2) || state.lastReportedAt != 0) {
            output.encodeLongElement(typeDescriptor, 2, state.lastReportedAt);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 3) || state.reportCount != 0) {
            output.encodeIntElement(typeDescriptor, 3, state.reportCount);
        }
        if (output.shouldEncodeElementDefault(typeDescriptor, 4) || state.pasteboardToken != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, state.pasteboardToken);
        }
        output.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries must follow descriptor indices 0 to 4; attribution and pasteboardToken are
        // wrapped as nullable because they may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AntAttributionSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
