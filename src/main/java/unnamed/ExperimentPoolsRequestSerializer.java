/*
 * kotlinx.serialization serializer for ExperimentPoolsRequest, whose only element is experiments
 * at index 0. The descriptor is built once in the static block and shared by every call. The
 * element's serializer always comes from ExperimentPoolsRequest.childSerializers[0], resolved
 * lazily, so serialize, deserialize and childSerializers() agree on it.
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

public final class ExperimentPoolsRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor receives
     * it.
     */
    public static final ExperimentPoolsRequestSerializer INSTANCE = new ExperimentPoolsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.experiment.ExperimentPoolsRequest",
            INSTANCE,
            1
        );
        // false marks experiments as required; the element count of 1 given above matches this
        // single addElement call.
        pluginDescriptor.addElement("experiments", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExperimentPoolsRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ExperimentPoolsRequest.childSerializers;
        // reading ends the loop once decodeElementIndex returns -1. seenFields becomes 1 after
        // element 0 is read and goes to the constructor with the value, which stays null if the
        // element never appears.
        int reading = 1;
        int seenFields = 0;
        List experiments = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is handed back in case the format supplies the same key
                    // twice.
                    experiments = compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), experiments);
                    seenFields = 1;
                    continue;
                }
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new ExperimentPoolsRequest(seenFields, experiments);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ExperimentPoolsRequest request = (ExperimentPoolsRequest) object;
        SerialDescriptor descriptor = ExperimentPoolsRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // experiments is written unconditionally, whatever its value.
        compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) ExperimentPoolsRequest.childSerializers[0].getValue(), request.experiments);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a fresh one-element array on each call.
        return new KSerializer[] {(KSerializer) ExperimentPoolsRequest.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
