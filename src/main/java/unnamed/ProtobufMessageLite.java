/*
 * Protobuf-lite message with two int fields, progressCount_ and status_. The static block creates
 * the default instance and registers it through GeneratedMessageLite.h, and m answers the
 * runtime's method requests by selector.
 */
package unnamed;

public final class ProtobufMessageLite extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtobufMessageLite DEFAULT_INSTANCE;
    private int progressCount_;
    private int status_;

    static {
        ProtobufMessageLite protobufMessageLite = new ProtobufMessageLite();
        DEFAULT_INSTANCE = protobufMessageLite;
        GeneratedMessageLite.h(ProtobufMessageLite.class, protobufMessageLite);
    }

    @Override
    public final Object m(int i, GeneratedMessageLite generatedMessageLite) {
        // The selector is shifted down by one: 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance. Selector 2 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtobufMessageLite();
            case 4:
                return new ProtobufMessageBuilder(DEFAULT_INSTANCE, (byte) 29);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
