/*
 * Reads and writes ProjectLabelCreationRequest through kotlinx.serialization as a structure with
 * one element, project_labels. The element's list serializer comes lazily from
 * ProjectLabelCreationRequest.$childSerializers. The static block creates INSTANCE first and hands
 * it to the descriptor, so getDescriptor, serialize and deserialize all share that one descriptor.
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
import kotlinx.serialization.UnknownFieldException;

public final class ProjectLabelCreationRequestSerializer implements GeneratedSerializer {

    public static final ProjectLabelCreationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // Ends at 1 if element 0 was read and at 0 otherwise; the constructor receives it together
        // with the list, which stays null when the element never appears.
        boolean reading = true;
        int lastReadIndex = 0;
        List projectLabels = null;

        Lazy[] childSerializers = ProjectLabelCreationRequest.$childSerializers;

        while (reading) {
            // -1 means the decoder has no more elements; any index other than 0 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The list decoded so far is passed as the previous value, so a repeated element
                // sees the earlier one.
                projectLabels = input.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), projectLabels);
                lastReadIndex = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        return new ProjectLabelCreationRequest(lastReadIndex, projectLabels);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Exposes the same lazily resolved serializer that serialize and deserialize use for
        // element 0.
        return new KSerializer[]{(KSerializer) ProjectLabelCreationRequest.$childSerializers[0].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override  
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProjectLabelCreationRequest request = (ProjectLabelCreationRequest) value;
        // Makes a null value fail before any structure is started on the encoder.
        request.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        Lazy[] childSerializers = ProjectLabelCreationRequest.$childSerializers;
        output.encodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), request.projectLabels);
        output.endStructure(desc);
    }

    static {
        ProjectLabelCreationRequestSerializer serializerInstance = new ProjectLabelCreationRequestSerializer();
        INSTANCE = serializerInstance;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.ProjectLabelCreationRequest",
            serializerInstance,
            1
        );
        // Registers the single element as not optional under the serial name project_labels, which
        // is index 0 in both directions.
        descriptorBuilder.addElement("project_labels", false);
        descriptor = descriptorBuilder;
    }
}
