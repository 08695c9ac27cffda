/*
 * Message type with two string fields that start empty and have only getters; its single default
 * instance is created and registered through GeneratedMessageLite.h at class load.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLite implements MessageFactory6 {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts at 2, a value m never stores; m's default branch replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String firstValue_ = "";
    private String secondValue_ = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        GeneratedMessageLite.h(StringPairMessage.class, stringPairMessage);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated-message operations by their index.
    @Override // unnamed.GeneratedMessageLite
    public final Object m(int i, GeneratedMessageLite machineManager) {
        // Cases are offset by one: i = 1 returns the stored flag, 3 the field layout, 4 a new
        // empty message, 5 a builder and 6 the default instance. i = 2 or any other value stores 1
        // when machineManager is non-null, else 0.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                this.memoizedIsInitialized = machineManager == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 7);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getFirstValue() {
        return this.firstValue_;
    }

    public final String getSecondValue() {
        return this.secondValue_;
    }
}
