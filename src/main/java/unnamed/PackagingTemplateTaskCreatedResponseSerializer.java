/*
 * kotlinx.serialization serializer for PackagingTemplateTaskCreatedResponse, a structure with one
 * required string element named task_id. INSTANCE and the descriptor are built together in the
 * static block. deserialize reads elements until the decoder reports the end, then hands the
 * presence mask and value to the response constructor. serialize always writes task_id.
 */
package unnamed;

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

public final class PackagingTemplateTaskCreatedResponseSerializer implements GeneratedSerializer {
    public static final PackagingTemplateTaskCreatedResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PackagingTemplateTaskCreatedResponseSerializer packagingTemplateTaskCreatedResponseSerializer = new PackagingTemplateTaskCreatedResponseSerializer();
        INSTANCE = packagingTemplateTaskCreatedResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateTaskCreatedResponse", packagingTemplateTaskCreatedResponseSerializer, 1);
        // false marks task_id as required rather than optional in the descriptor.
        pluginDescriptor.addElement("task_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Mask of elements seen, where bit 0 becomes 1 once task_id is read. Input
        // {"task_id":"a1"} ends with mask 1 and taskId a1, while {} ends with mask 0 and taskId
        // null.
        int i = 0;
        String taskId = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of this structure's elements.
            if (index == -1) {
                decoding = false;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                taskId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        // endStructure must follow the loop so the decoder closes this structure before the result
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new PackagingTemplateTaskCreatedResponse(i, taskId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackagingTemplateTaskCreatedResponse response = (PackagingTemplateTaskCreatedResponse) obj;
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written unconditionally, because the required element has no default to leave out.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, response.taskId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor element, in index order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
