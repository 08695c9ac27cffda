/*
 * Converts ErrorResponse to and from a two-element structure, an int code and a string message,
 * both marked required. deserialize gathers elements in the order the decoder reports them and
 * records each seen index in a bit mask for the ErrorResponse constructor. An index it does not
 * know is handed to ErrorReporter and no object is produced. serialize calls output.F for code and
 * then encodeStringElement for message, in index order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ErrorResponseSerializer implements GeneratedSerializer {
    public static final ErrorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ErrorResponseSerializer serializer = new ErrorResponseSerializer();
        INSTANCE = serializer;
        // The element count 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.ErrorResponse", serializer, 2);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        int code = 0;
        int bitMask0 = 0;
        // Stays null if the message element never appears, with bit 2 of bitMask0 left clear.
        String message = (String)null;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;

        while(running) {
            int tag = input.decodeElementIndex(descriptor);
            switch(tag) {
                case 0:
                    code = input.decodeIntElement(descriptor, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    message = input.decodeStringElement(descriptor, 1);
                    bitMask0 |= 2;
                    break;
                case -1:
                    running = false;
                    break;
                default:
                    // Unknown indices are reported instead of thrown. If reportUnknownField
                    // returns, deserialize yields null without calling endStructure, so callers
                    // must allow a null result.
                    ErrorReporter.reportUnknownField(tag);
                    return (Object)null;
            }
        }

        input.endStructure(descriptor);
        return new ErrorResponse(bitMask0, code, message);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        ErrorResponse self = (ErrorResponse) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.F(0, self.code, desc);
        output.encodeStringElement(desc, 1, self.message);
        output.endStructure(desc);
    }
}
