/*
 * Lite protobuf message with two int fields, a string label and an int kind. The static block
 * creates the default instance and registers it with GeneratedMessageLite, and method m answers
 * the library's dispatch calls by operation number.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int code_;
    private int count_;
    private String label_ = "";
    private int kind_;

    static {
        ProtoMessage3 ProtoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = ProtoMessage3;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, ProtoMessage3);
    }

    @Override
    public final Object m(int i, GeneratedMessageLite message) {
        ProtoMessage3 ProtoMessage3;
        // op is i minus 1. i = 1 returns byte 1, i = 3 returns a RawMessageInfo for
        // DEFAULT_INSTANCE, i = 4 a new message, i = 5 a TaskWrapper around the default, i = 6 the
        // default itself, and any other i returns null.
        int op = i - 1;
        if (op != 0) {
            if (op == 2) {
                Object[] objects = {"", "", "", RtlLocalizationSupport.ENUM_VERIFIER, ""};
                ProtoMessage3 = DEFAULT_INSTANCE;
                return new RawMessageInfo(ProtoMessage3, "", objects);
            }
            if (op == 3) {
                return new ProtoMessage3();
            }
            if (op != 4) {
                return op != 5 ? null : DEFAULT_INSTANCE;
            }
            return new TaskWrapper(DEFAULT_INSTANCE);
        }
        return (byte) 1;
    }
}
