/*
 * Message type with title and subtitle strings. m dispatches numbered operations such as building
 * a new instance, returning the shared default, or reading and setting the initialization byte.
 * The default instance is registered with ytf when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends ytf implements mxf {
    private static final ProtoMessage2 defaultInstance;
    private int bitField0;
    /**
     * Stays 2 until the default branch of m sets it: 1 for a non-null argument, 0 for null.
     */
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Both strings start empty, so the getters return "" rather than null on the default instance.
     */
    private String subtitle_ = "";
    private String title_ = "";

    public static ProtoMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object m(int methodToInvoke, ytf argument) {
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                // Code 3 pairs the default instance with an empty string and three empty strings.
                return new syf(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return new ProtoMessage2();
            case 5:
                return new mbg(defaultInstance, (byte) 5);
            case 6:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    static {
        // getDefaultInstance returns this object, which is created and handed to ytf.h before any
        // other use of the class.
        ProtoMessage2 generatedMessageLite = new ProtoMessage2();
        defaultInstance = generatedMessageLite;
        ytf.h(ProtoMessage2.class, generatedMessageLite);
    }
}
