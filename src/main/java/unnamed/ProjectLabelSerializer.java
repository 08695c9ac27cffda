/*
 * kotlinx.serialization serializer for ProjectLabel with two string elements, label_id and label.
 * Decoding accepts the elements in whatever order the decoder yields them and records which
 * arrived in a bitmask. That mask and the values go to the ProjectLabel constructor. Encoding
 * writes both elements in index order. The descriptor, element indices and child serializers must
 * stay in step.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;

public final class ProjectLabelSerializer implements GeneratedSerializer {
    public static final ProjectLabelSerializer INSTANCE = new ProjectLabelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.ProjectLabel", INSTANCE, 2);
        // The false argument marks the element as not optional, so the descriptor requires both.
        pluginDescriptor.addElement("label_id", false);
        pluginDescriptor.addElement("label", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProjectLabelSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        boolean complete = true;
        int flag = 0;
        String labelId = null;
        String displayText = null;
        // The loop ends when decodeElementIndex returns -1, meaning no elements remain.
        while (complete) {
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    labelId = dec.decodeStringElement(descriptor, 0);
                    // label_id sets value 1 and label sets value 2. Both present gives a mask of
                    // 3; only label gives 2 and leaves labelId null.
                    flag |= 1;
                    break;
                case 1:
                    displayText = dec.decodeStringElement(descriptor, 1);
                    flag |= 2;
                    break;
                // An index outside the descriptor throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after a normal loop exit; an unknown index leaves by exception before this
        // line.
        dec.endStructure(descriptor);
        return new ProjectLabel(flag, labelId, displayText);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProjectLabel label = (ProjectLabel) value;
        label.getClass();
        CompositeEncoder res = encoder.beginStructure(descriptor);
        res.encodeStringElement(descriptor, 0, label.labelId);
        res.encodeStringElement(descriptor, 1, label.displayText);
        res.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so there are no type parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements share StringSerializer, matching indices 0 and 1.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
