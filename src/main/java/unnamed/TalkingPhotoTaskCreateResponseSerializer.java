/*
 * Converts TalkingPhotoTaskCreateResponse to and from a structure with one required string
 * element, task_id, through the kotlinx.serialization encoder and decoder APIs. deserialize reads
 * elements until the decoder signals the end and tracks which ones were seen, while serialize
 * always writes the single field.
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

public final class TalkingPhotoTaskCreateResponseSerializer implements GeneratedSerializer {
    public static final TalkingPhotoTaskCreateResponseSerializer instance = new TalkingPhotoTaskCreateResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element; the false flag marks task_id as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.TalkingPhotoTaskCreateResponse", instance, 1);
        desc.addElement("task_id", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean hasNext = true;
        // Bit 0 records that task_id was read. The constructor receives 1 when it was, and 0 with
        // a null id when the input lacked it.
        int seenMask = 0;
        String taskId = null;
        while (hasNext) {
            int elemIdx = reader.decodeElementIndex(desc);
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            if (elemIdx != -1) {
                if (elemIdx == 0) {
                    // A repeated task_id overwrites the earlier value and leaves the mask at 1.
                    taskId = reader.decodeStringElement(desc, 0);
                    seenMask = 1;
                    continue;
                }
                throw new UnknownFieldException(elemIdx);
            }
            hasNext = false;
        }
        // Called after the loop ends, so the decoder closes the structure only once every element
        // has been read.
        reader.endStructure(desc);
        return new TalkingPhotoTaskCreateResponse(seenMask, taskId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order. It is a plain StringSerializer, so the
        // element is read and written as a non-null string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this is an empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TalkingPhotoTaskCreateResponse response = (TalkingPhotoTaskCreateResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeStringElement(desc, 0, response.taskId);
        structure.endStructure(desc);
    }
}
