/*
 * Converts an AdoptRequestDto to and from a kotlinx.serialization structure with one required
 * string element, "action". The descriptor is built once in the static initializer and is used by
 * getDescriptor, serialize and deserialize. childSerializers returns the String serializer for
 * that single element. Decoding reads element indices until the decoder reports the end of the
 * structure, then passes the DTO constructor a bitmask of the elements it found.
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

public final class AdoptRequestSerializer implements GeneratedSerializer {
    public static final AdoptRequestSerializer INSTANCE = new AdoptRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 1 must match the number of addElement calls; "action" is registered as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.AdoptRequestDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdoptRequestDto self = (AdoptRequestDto) value;
        // Calling getClass throws a NullPointerException when the value is null, before the
        // encoder is touched.
        self.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // Element 0 is the only slot, so the action string is always written, even when it is
        // empty.
        compositeEncoder.encodeStringElement(serialDesc, 0, self.action);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // z stays true until the decoder signals that no elements are left.
        boolean z = true;
        String string = null;
        // i is a bitmask of the elements that were read; bit 0 stands for action.
        int i = 0;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's "done" index, which ends the loop.
            if (index == -1) {
                z = false;
            } else {
                // Any index other than 0 is rejected, because the descriptor declares only one
                // element.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // If action appears more than once, the last value wins and the mask stays 1.
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With no action in the input, the constructor receives a mask of 0 and a null string.
        return new AdoptRequestDto(i, string);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
