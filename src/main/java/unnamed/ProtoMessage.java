package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            ProtoMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "\u0001\0", null);
        }
        if (method == 3) {
            return new ProtoMessage();
        }
        if (method == 4) {
            return new TaskWrapper(DEFAULT_INSTANCE);
        }
        if (method != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
