/*
 * Protobuf-lite message with two String fields and an int bit field, whose generic operations
 * arrive through dispatch keyed by methodIndex minus one. Index 1 yields byte 1, 3 the
 * RawMessageInfo over the default instance, 4 a fresh instance, 5 a MessageBuilder over the
 * default instance and 6 the default instance itself; any other index, 2 included, yields null.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite implements MessageFactory6 {
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int bitField0;
    private String firstText = "";
    private String secondText = "";

    @Override
    public final Object dispatch(int methodIndex, GeneratedMessageLite generatedMessageLite) {
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage7 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 18);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so registration receives the built
        // instance.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }
}
