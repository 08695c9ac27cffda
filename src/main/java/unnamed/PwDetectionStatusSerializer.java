/*
 * kotlinx serializer for PwDetectionStatusResponse, with four elements whose declaration order
 * sets their indexes 0 to 3. Only task_status is required. deserialize reads the elements in any
 * order and passes a presence bitmask to the response constructor. serialize always writes
 * task_status and writes each optional element only when it is non-null or the format asks for
 * defaults. Both directions take the hits serializer from the response's shared childSerializers
 * array at index 1.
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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PwDetectionStatusSerializer implements GeneratedSerializer {
    public static final PwDetectionStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PwDetectionStatusSerializer pwDetectionStatusSerializer = new PwDetectionStatusSerializer();
        INSTANCE = pwDetectionStatusSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.prohibitedword.PwDetectionStatusResponse", pwDetectionStatusSerializer, 4);
        // The second addElement argument marks optionality, so only this element is required.
        pluginGeneratedSerialDescriptor.addElement("task_status", false);
        pluginGeneratedSerialDescriptor.addElement("hits", true);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        // Slot 1 of this shared lazy array holds the serializer for the hits list, and it is
        // resolved on first use.
        Lazy[] lazyArr = PwDetectionStatusResponse.childSerializers;
        boolean reading = true;
        // Bit i is set when element i is decoded. An input holding task_status and error_message
        // gives 1 | 8 = 9.
        int mask = 0;
        String taskStatus = null;
        String errorCode = null;
        String errorMessage = null;
        List hits = null;
        while (reading) {
            int index = reader.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                taskStatus = reader.decodeStringElement(typeDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previous hits value is passed in, so a repeated key is handed to the decoder
                // together with the earlier value.
                hits = reader.decodeNullableSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), hits);
                mask |= 2;
            } else if (index == 2) {
                errorCode = reader.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, errorCode);
                mask |= 4;
            } else if (index == 3) {
                errorMessage = reader.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                mask |= 8;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(typeDescriptor);
        // Arguments are in constructor order, not index order: the mask, then taskStatus,
        // errorCode, errorMessage and hits.
        return new PwDetectionStatusResponse(mask, taskStatus, errorCode, errorMessage, hits);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PwDetectionStatusResponse value = (PwDetectionStatusResponse) obj;
        // getClass makes a null value fail before anything is written.
        value.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = PwDetectionStatusResponse.childSerializers;
        String str = value.taskStatus;
        output.encodeStringElement(typeDescriptor, 0, str);
        List list = value.hits;
        // A null optional element is left out entirely unless the format encodes defaults.
        // Non-null values are always written.
        if (output.shouldEncodeElementDefault(typeDescriptor, 1) || list != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
        }
        String str2 = value.errorCode;
        if (output.shouldEncodeElementDefault(typeDescriptor, 2) || str2 != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        String str3 = value.errorMessage;
        if (output.shouldEncodeElementDefault(typeDescriptor, 3) || str3 != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        output.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PwDetectionStatusResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
