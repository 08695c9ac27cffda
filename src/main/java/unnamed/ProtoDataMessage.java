/*
 * A protobuf-lite message class with no declared accessors, whose behaviour comes from its
 * dynamicMethod dispatch. A single default instance is built and registered with LiteMessageBase
 * when the class loads. dynamicMethod maps an operation number to a result: an initialization
 * flag, schema info, a new instance, a ProtoDefaultSupplier wrapping the default instance, or the
 * default instance itself.
 */
package unnamed;

public final class ProtoDataMessage extends LiteMessageBase implements MessageFactory6 {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean hasValue;
    private boolean hasDefault;

    static {
        // The default instance is created and registered once, when the class initializes, before
        // any dynamicMethod call can return it.
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        LiteMessageBase.registerDefaultInstance(ProtoDataMessage.class, protoDataMessage);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // Operation numbers are shifted down by one; for example, i = 4 gives method 3 and returns
        // a new empty message.
        int method = i - 1;
        if (method != 0) {
            if (method == 2) {
                Object[] objArr = {"", "", ""};
                ProtoDataMessage protoDataMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoDataMessage, "", objArr);
            } else if (method == 3) {
                return new ProtoDataMessage();
            } else {
                if (method == 4) {
                    return new ProtoDefaultSupplier(DEFAULT_INSTANCE, (byte) 25);
                }
                // Any operation other than those handled above, including the shifted value 1,
                // returns null.
                if (method != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            // Shifted value 0 answers with byte 1.
            return (byte) 1;
        }
    }
}
