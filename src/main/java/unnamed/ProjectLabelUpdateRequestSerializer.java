/*
 * A kotlinx.serialization serializer with one required string element, label, that reads into and
 * writes from StringWrapper. The static block creates INSTANCE and a one-element descriptor.
 * deserialize loops over the element indices the decoder reports and uses a mask to record whether
 * label arrived. serialize writes the wrapper's value as element 0.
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

public final class ProjectLabelUpdateRequestSerializer implements GeneratedSerializer {
    public static final ProjectLabelUpdateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProjectLabelUpdateRequestSerializer projectLabelUpdateRequestSerializer = new ProjectLabelUpdateRequestSerializer();
        INSTANCE = projectLabelUpdateRequestSerializer;
        // The element count of 1 and this addElement call make label index 0, which deserialize
        // and serialize both rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ProjectLabelUpdateRequest", projectLabelUpdateRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
        String label = null;
        // mask stays 0 if label never appears and becomes 1 once it is read. A repeated label
        // overwrites the earlier value and leaves mask at 1.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(typeDescriptor);
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                label = reader.decodeStringElement(typeDescriptor, 0);
                mask = 1;
            } else {
                reading = false;
            }
        }
        reader.endStructure(typeDescriptor);
        // StringWrapper receives the mask with the label, which is null when mask is 0.
        return new StringWrapper(mask, label);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        StringWrapper stringWrapper = (StringWrapper) obj;
        // Throws NullPointerException for a null value before the structure is opened.
        stringWrapper.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder encoder = serialEncoder.beginStructure(typeDescriptor);
        encoder.encodeStringElement(typeDescriptor, 0, stringWrapper.value);
        encoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer, matching the descriptor's single element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
