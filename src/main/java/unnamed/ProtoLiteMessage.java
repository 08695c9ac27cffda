/*
 * A protobuf-lite style message that answers framework requests by number in dispatchMethod.
 * Request 1 returns byte 1, 3 returns message info over the shared default instance, 4 a new empty
 * message, 5 a new builder, 6 the default instance, and any other number, 2 included, returns
 * null.
 */
package unnamed;

/**
 * 轻量化 Protocol Buffers message 实现
 */
public final class ProtoLiteMessage extends GeneratedMessageBase implements ByteSink {
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
    private int bitField0;
    private String text = "";
    private ProtoLiteSubMessage subMessage;

    static {
        // Runs at class load, registering the default instance with GeneratedMessageBase before
        // any dispatch can ask for it.
        GeneratedMessageBase.h(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method, GeneratedMessageBase args) {
        // Request numbers are shifted down by one, so request 3 arrives here as index 2.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fields = new Object[3];
            fields[0] = "";
            fields[1] = "";
            fields[2] = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
        }
        if (index == 3) {
            return new ProtoLiteMessage();
        }
        if (index == 4) {
            return new ProtoLiteMessageBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
