/*
 * Message class in the generated-message style, with a header, a body and a repeated items list,
 * plus a shared default instance registered through ytf.h when the class loads.
 */
package unnamed;

public final class ProtoBlockMessage extends ytf implements mxf {
    private static final ProtoBlockMessage DEFAULT_INSTANCE = new ProtoBlockMessage();
    private int bitField;
    private p9g header_;
    private h4g body_;
    /**
     * items_ starts as the shared oyf.d value rather than null.
     */
    private quf items_ = oyf.d;

    static {
        ytf.h(ProtoBlockMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object m(int methodToInvoke, ytf arg) {
        // Shifted by one: 1 returns the byte 1, 3 builds an syf from the default instance and the
        // objects array, 4 a fresh instance, 5 a b9g over the default, 6 the default itself, and 2
        // or any other value returns null.
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {"", "", vag.class, "", ""};
                ProtoBlockMessage protoBlockMessage = DEFAULT_INSTANCE;
                yield new syf(protoBlockMessage, "", objects);
            }
            case 3 -> new ProtoBlockMessage();
            case 4 -> new b9g(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }
}
