/*
 * kotlinx.serialization serializer for a response with one string element, "pid". The static block
 * builds the single INSTANCE and its one-element descriptor. deserialize reads elements until the
 * decoder signals the end, records which were seen in a bit mask, and passes the mask and value to
 * the CreateProjectResponse constructor; serialize always writes pid at index 0.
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

public final class CreateProjectResponseSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor is built with it as its serializer, so it is
     * created first.
     */
    public static final CreateProjectResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateProjectResponseSerializer createProjectResponseSerializer = new CreateProjectResponseSerializer();
        INSTANCE = createProjectResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CreateProjectResponse", createProjectResponseSerializer, 1);
        // false marks pid as an element with no default value.
        pluginGeneratedSerialDescriptor.addElement("pid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        String str2 = null;
        int i2 = 0;
        // Loops until decodeElementIndex returns -1, the decoder's end-of-structure signal.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str2 = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
                str = str2;
                // Bit 0 of i2 records that pid was read, and a repeated pid keeps the last value.
                // Example: {"pid":"a"} ends with i2 = 1 and str2 = "a", while an empty object ends
                // with i2 = 0 and str2 null.
                i2 |= i;
                str2 = str;
            } else {
                z = false;
                i = 0;
                str = str2;
                // ORing 0 leaves the mask unchanged on the terminating pass.
                i2 |= i;
                str2 = str;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new CreateProjectResponse(i2, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateProjectResponse self = (CreateProjectResponse) value;
        // Throws NullPointerException for a null value before anything is encoded.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, self.pid);
        beginStructure.endStructure(descriptor2);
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

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
