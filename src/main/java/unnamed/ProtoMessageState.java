/*
 * Protobuf-lite message with a settings field and an enabled flag. Its runtime hooks are served by
 * one dispatch method.
 */
package unnamed;

public final class ProtoMessageState extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtoMessageState DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoSettings settings;
    private boolean enabled;

    static {
        ProtoMessageState defaultInstance = new ProtoMessageState();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance lets the protobuf runtime find it by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageState.class, defaultInstance);
    }

    @Override
    public final Object m(int method, GeneratedMessageLite arg) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 returns message info, 4 returns
        // a fresh instance, 5 returns a TaskWrapper, 6 returns the default instance, and 2 or
        // unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageState();
            case 4:
                return new TaskWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
