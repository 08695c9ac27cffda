/*
 * Immutable lite protobuf message holding two doubles, read through getX and getY. A single
 * default instance is registered at class load. dynamicMethod answers the runtime's requests for
 * schema info, new instances, builders and the initialized flag.
 */
package unnamed;

public final class PointMessage extends GeneratedMessageLite implements MessageFactory6 {
    private static final PointMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message schema.
    private int zzd;
    private double zze;
    private double zzf;
    private byte memoizedIsInitialized;

    static {
        PointMessage instance = new PointMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PointMessage.class, instance);
    }

    public PointMessage() {
        this.zze = 0.0d;
        this.zzf = 0.0d;
        // Starts at 2, a value separate from the 0 and 1 that the default branch stores.
        this.memoizedIsInitialized = (byte) 2;
    }

    public static PointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // The case is chosen by method minus 1. Case 0 returns the memoized flag, case 2 schema
        // info, case 3 a new message, case 4 a builder, and case 5 the default instance.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", ""};
                PointMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new PointMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 0 when arg is null and 1 otherwise.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final double getX() {
        return this.zze;
    }

    public final double getY() {
        return this.zzf;
    }
}
