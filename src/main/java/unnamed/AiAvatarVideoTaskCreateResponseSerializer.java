/*
 * Serializes a response holding a required string under "task_id" and a nullable Boolean under
 * "is_first_time", using kotlinx.serialization's element-by-element protocol. deserialize asks the
 * decoder for element indices until it reports -1, records each element read as a bit in a mask,
 * and hands that mask and both values to the response's constructor. serialize writes both
 * elements in index order. childSerializers lists the per-element serializers in that same index
 * order, so the descriptor, the decode switch and that array must change together.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class AiAvatarVideoTaskCreateResponseSerializer implements GeneratedSerializer {
    public static final AiAvatarVideoTaskCreateResponseSerializer INSTANCE = new AiAvatarVideoTaskCreateResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the fully qualified response class name, and the element count of 2
        // has to equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarVideoTaskCreateResponse", INSTANCE, 2);
        // The false flag marks the element as not optional, so formats treat it as required even
        // though is_first_time may still hold null.
        serialDescriptor.addElement("task_id", false);
        serialDescriptor.addElement("is_first_time", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AiAvatarVideoTaskCreateResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        String taskId = null;
        Boolean isFirstTime = null;
        while (reading) {
            // Formats may return indices in any order, or skip some, so the loop runs until -1
            // signals that the structure is finished.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                taskId = input.decodeStringElement(descriptor, 0);
                // Bit 0 means task_id was read; is_first_time sets bit 1, so a complete object
                // yields seen == 3.
                seen |= 1;
            } else if (index == 1) {
                // The current value is passed as the previous value, and BooleanSerializer is
                // applied through the nullable element call, so an explicit null is accepted.
                isFirstTime = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isFirstTime);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor takes the nullable flag before the task id, which is the reverse of
        // element order.
        return new AiAvatarVideoTaskCreateResponse(seen, isFirstTime, taskId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarVideoTaskCreateResponse response = (AiAvatarVideoTaskCreateResponse) value;
        SerialDescriptor descriptor = AiAvatarVideoTaskCreateResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, response.taskId);
        // Null is written as an explicit null rather than omitted, matching how deserialize reads
        // element 1.
        output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, response.isFirstTime);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so it returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 1 is wrapped as nullable to agree with the nullable decode and encode calls; the
        // array positions are element indices.
        KSerializer isFirstTimeSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, isFirstTimeSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
