/*
 * Lite protocol buffer message that holds a config sub-message, text fields and four color lists.
 * The static block creates and registers a shared default instance. m answers the runtime's
 * numbered requests: it reports and stores the memoized initialization byte, and supplies schema
 * info, new instances, a builder wrapper and the default instance.
 */
package unnamed;

public final class SettingsMessage
        extends GeneratedMessageLite implements MessageFactory6 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigMessage config;
    private String title;
    private String description;

    private IndexedList colorPrimary;
    private IndexedList colorSecondary;
    private IndexedList colorTertiary;
    private IndexedList colorQuaternary;

    private String footer;

    /**
     * 2 is the starting value, before m has recorded 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public SettingsMessage() {
        String empty = "";
        this.title = empty;
        this.description = empty;
        // All four lists start out pointing at the shared empty list.
        IndexedList emptyList = ProtoArrayList.EMPTY;
        this.colorPrimary = emptyList;
        this.colorSecondary = emptyList;
        this.colorTertiary = emptyList;
        this.colorQuaternary = emptyList;
        this.footer = empty;
    }

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.h(SettingsMessage.class, instance);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the generated-message method ordinal.
    @Override
    public final Object m(int methodToInvoke, GeneratedMessageLite other) {
        // Requests are numbered from 1, so subtracting one gives 0 to 5; e.g. request 4 becomes 3
        // and returns a new message. Request 2 and any value outside 1 to 6 land in the innermost
        // branch, which stores 1 when other is non-null and 0 otherwise.
        int method = methodToInvoke - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TaskWrapper(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            // The field-info array and schema string go into RawMessageInfo together with the
            // default instance. The class entries name the message types of nested fields.
            Object[] objects = new Object[]{"", "", "", "", "", ModelMessage.class, "",
                    ScriptMessage.class, "", "", GeneratedProtoMessage2.class, ""};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return this.memoizedIsInitialized;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        // An unset config yields the config's default instance, so callers never get null from
        // this getter.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final IndexedList getColorQuaternary() {
        return this.colorQuaternary;
    }

    public final IndexedList getColorSecondary() {
        return this.colorSecondary;
    }

    public final IndexedList getColorPrimary() {
        return this.colorPrimary;
    }

    public final IndexedList getColorTertiary() {
        return this.colorTertiary;
    }
}
