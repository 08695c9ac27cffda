/*
 * A kotlinx.serialization serializer for RequestTextCodeRequest, a structure with one required
 * string element named mobile_number. A single INSTANCE and its descriptor are built when the
 * class loads, and every method shares that descriptor. deserialize reads elements by index until
 * the decoder signals the end, records which ones it saw in a bit mask, and passes that mask with
 * the value to the request constructor. serialize writes the one element back in index order, and
 * childSerializers lists a serializer for each element index.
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

public final class RequestTextCodeRequestSerializer implements GeneratedSerializer {
    public static final RequestTextCodeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RequestTextCodeRequestSerializer serializer = new RequestTextCodeRequestSerializer();
        INSTANCE = serializer;
        // The last constructor argument, 1, is the element count; it must match the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.RequestTextCodeRequest", serializer, 1);
        // The false argument marks the element as not optional.
        generatedDescriptor.addElement("mobile_number", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RequestTextCodeRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        String mobileNumber = null;
        // Bit 0 is set when mobile_number is read; the constructor receives 1 if it was present
        // and 0 if it was absent.
        int seenMask = 0;
        while (reading) {
            // Elements may arrive in any order and are handled by index, not by position in the
            // input.
            int index = reader.decodeElementIndex(descriptor);
            // -1 is the CompositeDecoder end-of-structure signal that stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mobileNumber = reader.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than 0 is outside the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        // The structure must be closed after the loop so the decoder can finish reading the
        // object.
        reader.endStructure(descriptor);
        // If the element was missing, mobileNumber is still null when handed to the constructor
        // together with mask 0.
        return new RequestTextCodeRequest(seenMask, mobileNumber);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RequestTextCodeRequest requestTextCodeRequest = (RequestTextCodeRequest) obj;
        // Throws NullPointerException when obj is null, before anything is written.
        requestTextCodeRequest.getClass();
        SerialDescriptor descriptor = RequestTextCodeRequestSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Index 0 here must match the position given to mobile_number in the descriptor.
        structure.encodeStringElement(descriptor, 0, requestTextCodeRequest.mobileNumber);
        structure.endStructure(descriptor);
    }

    /**
     * The class has no type parameters, so the shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element index: StringSerializer for mobile_number at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
