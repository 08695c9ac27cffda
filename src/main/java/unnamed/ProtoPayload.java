/*
 * Defines a generated-style message class with a default instance that ytf.h registers when the
 * class loads. It holds three config sub-messages, two list fields that start as the shared empty
 * list, and a schema version that starts at 17. Method m dispatches on a numeric code to return
 * the memoized flag, schema data, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ProtoPayload extends ytf implements MessageFactory6 {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private IndexedList fields;
    private IndexedList fieldsCopy;
    private byte memoizedIsInitialized;
    private PrimaryConfig primaryConfig;
    private int schemaVersion;
    private SecondaryConfig secondaryConfig;
    private TertiaryConfig tertiaryConfig;

    static {
        ProtoPayload instance = new ProtoPayload();
        DEFAULT_INSTANCE = instance;
        ytf.h(ProtoPayload.class, instance);
    }

    public ProtoPayload() {
        // Starts at 2, which is distinct from the 0 or 1 that m later stores.
        this.memoizedIsInitialized = 2;
        this.schemaVersion = 17;
        IndexedList protoList = ProtoLists.EMPTY_LIST;
        this.fields = protoList;
        this.fieldsCopy = protoList;
    }

    @Override
    public final Object m(int method, ytf messageLite) {
        // The switch is on method - 1. Code 1 reads the flag, 3 builds schema data, 4 makes a new
        // instance, 5 a builder and 6 returns the default. Every other code, 2 included, stores 1
        // if messageLite is non-null or 0 if it is null, and returns null.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", ProtoFieldMarker.MARKER, "", SubMessageA.class, "", "", "", "", "", SubMessageB.class, ""};
                ProtoPayload instance = DEFAULT_INSTANCE;
                return new syf(instance, "", objArr);
            case 3:
                return new ProtoPayload();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE, (byte) 13);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = messageLite == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
