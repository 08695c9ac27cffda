/*
 * kotlinx.serialization serializer for SimpleResult, whose descriptor lists one required boolean
 * element, success. deserialize reads element indexes until the decoder signals the end, then
 * builds SimpleResult from the value and a seen mask. serialize writes that single boolean between
 * beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class SimpleResultSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above descriptor, so it is already set when the static block passes it
     * to the descriptor.
     */
    public static final SimpleResultSerializer INSTANCE = new SimpleResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.SimpleResult",
                INSTANCE, 1);
        // The false argument marks success as not optional.
        generatedDescriptor.addElement("success", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SimpleResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        // seen is a bitmask handed to SimpleResult. Bit 0 becomes 1 only after element 0 has been
        // read, so input without success yields seen 0.
        int seen = 0;
        boolean success = false;
        // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    success = composite.decodeBooleanElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        return new SimpleResult(seen, success);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SimpleResult result = (SimpleResult) value;
        // getClass() throws NullPointerException for a null value before any output is written.
        result.getClass();
        SerialDescriptor descriptor = SimpleResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeBooleanElement(descriptor, 0, result.success);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer for each descriptor element, in index order.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
