package unnamed;

public final class ProtoMessageDefault extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtoMessageDefault DEFAULT_INSTANCE;

    static {
        ProtoMessageDefault message = new ProtoMessageDefault();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageDefault.class, message);
    }

    @Override
    public final Object m(int operation, GeneratedMessageLite argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ProtoMessageDefault();
            case 4:
                return new TaskWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
