/*
 * Protobuf-lite style message holding a name and an integer type value, registered as the default
 * instance when the class loads. m dispatches on its integer argument to return a byte flag, the
 * message info, a new instance, a builder or the shared default. getTypeCode turns the stored type
 * value into a one-based code.
 */
package unnamed;

public final class ModelMessage extends GeneratedMessageLite implements MessageFactory6 {
    private static final ModelMessage DEFAULT_INSTANCE;
    private int flags;
    private int typeValue;
    private String name;

    static {
        ModelMessage modelMessage = new ModelMessage();
        DEFAULT_INSTANCE = modelMessage;
        GeneratedMessageLite.registerDefaultInstance(ModelMessage.class, modelMessage);
    }

    public ModelMessage() {
        // name starts empty rather than null, so getName on a freshly constructed instance returns
        // "".
        this.name = "";
    }

    public static ModelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, GeneratedMessageLite generatedMessageLite) {
        // The argument is shifted down by one. So i = 1 returns byte 1, i = 3 the message info, i
        // = 4 a new empty message, i = 5 a builder and i = 6 the default instance. i = 2 and all
        // other values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.MODEL_TYPE, ""});
            case 3:
                return new ModelMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 11);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Stored values 0 to 4 become codes 1 to 5; for example, 2 gives 3 and 4 gives 5.
     */
    public final int getTypeCode() {
        int value = this.typeValue;
        int code = 1;
        if (value != 0) {
            code = 2;
            if (value != 1) {
                if (value == 2) {
                    return 3;
                }
                code = 4;
                if (value != 3) {
                    // unrecognized values fall back to 1
                    return value != 4 ? 1 : 5;
                }
            }
        }
        return code;
    }
}
