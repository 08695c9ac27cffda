/*
 * kotlinx.serialization serializer for a binding result with one boolean element, finished,
 * decoded into a BindingStatusPayload. The descriptor is built once in the static initializer with
 * INSTANCE passed as its serializer. INSTANCE is declared above it, so it is already assigned by
 * then.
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

public final class WechatBindingResultSerializer implements GeneratedSerializer {

    public static final WechatBindingResultSerializer INSTANCE = new WechatBindingResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.view.fragment.BaseWebViewFragment.WechatBindingResult", INSTANCE, 1);
        // Element 0 is finished; the false argument marks it as not optional.
        generatedDescriptor.addElement("finished", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        boolean finished = false;
        // Bit 0 records that finished was read. The payload constructor receives the mask: 1 when
        // the element was present, 0 when the input lacked it.
        int seenMask = 0;
        while(reading) {
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if(index == -1) {
                reading = false;
                continue;
            }
            switch(index) {
                case 0: {
                    finished = structuredDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                default: {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Reached only after the loop ends with -1; an unknown index leaves through the exception
        // first.
        structuredDecoder.endStructure(serialDescriptor);
        return new BindingStatusPayload(seenMask, finished);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BindingStatusPayload payload = (BindingStatusPayload)value;
        // A null value throws NullPointerException before any structure is begun.
        payload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // finished is always written, even when false.
        structuredEncoder.encodeBooleanElement(serialDescriptor, 0, payload.finished);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the descriptor's single boolean element.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The serialized type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
