/*
 * Converts ProhibitedWordAllowanceRequest to and from a structure with one optional int element
 * whose default, 1, applies in both directions. Encoding leaves the element out when it equals 1,
 * unless the encoder asks for defaults through shouldEncodeElementDefault.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class ProhibitedWordAllowanceRequestSerializer implements GeneratedSerializer {
    public static final ProhibitedWordAllowanceRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        int bitMask0 = 0;
        // Kept as 0 until decoded; it is used only when bit 1 of bitMask0 is set.
        int usedAllowance = 0;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;

        while(running) {
            int tag = input.decodeElementIndex(descriptor);
            switch(tag) {
                case 0:
                    usedAllowance = input.decodeIntElement(descriptor, 0);
                    bitMask0 |= 1;
                    break;
                case -1:
                    running = false;
                    break;
                default:
                    // Any index other than 0 or -1 throws UnknownFieldException, stopping the
                    // decode before endStructure.
                    throw new UnknownFieldException(tag);
            }
        }

        input.endStructure(descriptor);
        ProhibitedWordAllowanceRequest retval = new ProhibitedWordAllowanceRequest();
        // a missing element falls back to the default of 1
        if ((bitMask0 & 1) == 0) retval.usedAllowance = 1; else retval.usedAllowance = usedAllowance;
        return retval;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        ProhibitedWordAllowanceRequest self = (ProhibitedWordAllowanceRequest) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // With defaults not requested, usedAllowance 1 writes an empty structure and 3 writes the
        // element. When shouldEncodeElementDefault returns true, 1 is written as well. Decoding
        // such an empty structure gives 1 back.
        if (output.shouldEncodeElementDefault(desc, 0) || self.usedAllowance != 1) output.encodeIntElement(desc, 0, self.usedAllowance);
        output.endStructure(desc);
    }

    static {
        ProhibitedWordAllowanceRequestSerializer serializer = new ProhibitedWordAllowanceRequestSerializer();
        INSTANCE = serializer;
        // The serial name given here is not the name of the class being serialized; formats that
        // use descriptor names see this string.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.ProhibitedWordDetectionAllowancesRequest", serializer, 1);
        // true marks the element optional in the descriptor, matching the default handling in both
        // methods.
        serialDescriptor.addElement("used_prohibited_word_detection_allowance", true);
        descriptor = serialDescriptor;
    }
}
