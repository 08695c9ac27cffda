/*
 * A protobuf-lite message with a status code and three strings: title, author and subtitle. When
 * the class loads it creates and registers a shared default instance. dynamicMethod answers the
 * runtime's numbered requests for schema info, new instances, builders and that default.
 */
package unnamed;

public final class ScriptMessage extends GeneratedMessageLite implements MessageFactory6 {
    private static final ScriptMessage DEFAULT_INSTANCE;
    private int status_;
    private int unused_;
    /**
     * The string fields start as empty strings, so the getters never return null for a fresh
     * message.
     */
    private String title_ = "";
    private String author_ = "";
    private String subtitle_ = "";

    // Maps the stored status to its enum number; unrecognized values fall back to 1.
    public final int getStatus() {
        // Stored 0 gives 1, 1 gives 2 and 2 gives 3. Any other value, for example 7, first maps to
        // 0 and is then returned as 1.
        int status = this.status_;
        int result;
        if (status != 0) {
            result = 2;
            if (status != 1) {
                if (status != 2) {
                    result = 0;
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public static ScriptMessage getScriptMessage() {
        // Returns the single shared default created in the static block.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg1) {
        // Dispatch is on method - 1, so method 3 reaches case 2 and builds the schema. Methods 1
        // and 2 return byte 1 and null. Unlisted numbers also return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // EnumVerifiers.STATUS goes in with the field entries so that status values are
                // validated.
                RawMessageInfo rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.STATUS, "", "", ""});
                return rawMessageInfo;
            case 3:
                return new ScriptMessage();
            case 4:
                return new ScriptMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ScriptMessage defaultInstance = new ScriptMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find this default instance by its class.
        GeneratedMessageLite.registerDefaultInstance(ScriptMessage.class, defaultInstance);
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getAuthor() {
        return this.author_;
    }
}
