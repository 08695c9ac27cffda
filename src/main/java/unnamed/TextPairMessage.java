/*
 * Protobuf-style lite message with two string fields, both starting empty, and a presence bit
 * field. A single default instance is registered when the class loads, and dispatch answers the
 * runtime's requests about it.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageLite implements MessageFactory6 {
    /**
     * Must stay declared above the static block, because the registration reads this field, which
     * is set only once its initializer has run.
     */
    private static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    private String firstText;
    private String secondText;
    private int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage.class, TextPairMessage.DEFAULT_INSTANCE);
    }

    public TextPairMessage() {
        super();
        this.firstText = "";
        this.secondText = "";
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageLite other) {
        Object result = null;
        // Codes map as follows: 1 gives byte 1, 3 the message info, 4 a fresh instance, 5 a
        // parser, and 6 the default instance; 2 and all other codes give null.
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte) 1);
                break;
            }
            case 2: {
                Object[] objectInfoFields = new Object[]{"", "", ""};
                TextPairMessage defaultInstance = TextPairMessage.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objectInfoFields);
                break;
            }
            case 3: {
                result = new TextPairMessage();
                break;
            }
            case 4: {
                result = new MessageParser(TextPairMessage.DEFAULT_INSTANCE, ((byte) 16));
                break;
            }
            case 5: {
                result = TextPairMessage.DEFAULT_INSTANCE;
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }
}
