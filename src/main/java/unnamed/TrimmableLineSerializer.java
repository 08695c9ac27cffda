/*
 * Converts TrimmableLine objects to and from kotlinx serialization formats through one shared
 * descriptor with two elements: a required "phrases" list and an optional integer "transformId".
 * Decoding reads the elements in whatever order the format yields them and records which ones it
 * saw in a bit mask passed to the model's constructor. Encoding always writes the list but writes
 * the integer only when needed.
 */
package unnamed;

import com.rennovel.vlogger.android.clip.entity.project.TrimmableLine;

import java.util.List;

import kotlin.Lazy;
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

public final class TrimmableLineSerializer implements GeneratedSerializer {
    public static final TrimmableLineSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrimmableLineSerializer trimmableLineSerializer = new TrimmableLineSerializer();
        INSTANCE = trimmableLineSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.clip.entity.project.TrimmableLine", trimmableLineSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("phrases", false);
        pluginGeneratedSerialDescriptor.addElement("transformId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // The list serializer comes from the model's lazily built child serializer table. Index 0
        // there is the phrases list, matching element 0 of the descriptor.
        Lazy[] lazyArr = TrimmableLine.childSerializers;
        List list = null;
        boolean z = true;
        // Bit 1 of this mask marks that phrases was read and bit 2 that transformId was read.
        // Input carrying only phrases therefore ends with mask 1, and transformId stays 0.
        int i = 0;
        int iDecodeIntElement = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // An index of -1 is the decoder's signal that no elements remain. Any index other than
            // -1, 0 or 1 throws UnknownFieldException.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 1);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new TrimmableLine(list, i, iDecodeIntElement);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrimmableLine trimmableLine = (TrimmableLine) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        KSerializer kSerializer = (KSerializer) TrimmableLine.childSerializers[0].getValue();
        List list = trimmableLine.trimmablePhrases;
        int i = trimmableLine.transformId;
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, kSerializer, list);
        // transformId is left out when it is 0, unless the format asks for defaults. Decoding such
        // output then leaves bit 2 of the mask clear.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || i != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor2, 1, i);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must follow descriptor order: the phrases list serializer first, then the int serializer
        // for transformId.
        return new KSerializer[]{(KSerializer) TrimmableLine.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
