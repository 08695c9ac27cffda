/*
 * Converts an InvitationCodeRequest to and from any kotlinx.serialization format through a
 * descriptor with one required string element, "code". deserialize reads elements until the
 * decoder reports the end, records each one seen in a bit mask, and hands the mask and the decoded
 * value to the InvitationCodeRequest constructor; serialize writes the code every time. The single
 * INSTANCE is created in the static initializer, which also registers it as the descriptor's
 * serializer.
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

public final class InvitationCodeRequestSerializer implements GeneratedSerializer
{
    public static final InvitationCodeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final InvitationCodeRequestSerializer insatance = new InvitationCodeRequestSerializer();
        INSTANCE = insatance;
        // The final 1 is the element count and must match the number of addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.InvitationCodeRequest", insatance, 1);
        // false marks "code" as not optional.
        serialDescriptor.addElement("code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = InvitationCodeRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // n keeps the loop running and n2 collects the elements read, bit 0 standing for "code".
        // Input {"code":"X"} ends with n2 1 and s "X"; input without code leaves n2 0 and s null,
        // and both are passed on unchanged.
        int n = 1;
        int n2 = 0;
        String s = null;
        while (n != 0) {
            final int serializedSize = beginStructure.decodeElementIndex(descriptor);
            if (serializedSize == -1) {
                n = 0;
            }
            else {
                // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
                if (serializedSize != 0) {
                    throw new UnknownFieldException(serializedSize);
                }
                s = beginStructure.decodeStringElement(descriptor, 0);
                n2 |= 0x1;
            }
        }
        // endStructure runs only after the loop has seen index -1, closing the structure opened by
        // beginStructure.
        beginStructure.endStructure(descriptor);
        return new InvitationCodeRequest(n2, s);
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final InvitationCodeRequest invitationCodeRequest = (InvitationCodeRequest)o;
        final SerialDescriptor descriptor = InvitationCodeRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = serialEncoder.beginStructure(descriptor);
        // code is written as element 0 on every call, whatever its value.
        beginStructure.encodeStringElement(descriptor, 0, invitationCodeRequest.code);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer for index 0, matching the descriptor's only element.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
