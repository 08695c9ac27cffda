/*
 * Lite protobuf-style message with four int fields, where the one named zzf starts at 100.
 * dynamicMethod answers the runtime's requests by code, returning initialization status, schema
 * info, a new instance, a builder or the shared default instance.
 */
package unnamed;

public final class ProtoSettingsMessage extends LiteMessageBase implements MessageFactory6 {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    // Field names are resolved reflectively from the message info, so they keep their generated form.
    private int zzd;
    private int zze;
    private int zzg;
    private int zzf = 100;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in source
        // order, so a non-null instance is registered.
        LiteMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase liteMessageBase) {
        // Codes are shifted by one: 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FieldVerifiers.enumVerifier, "", ""};
                return new MessageSchemaInfo(ProtoSettingsMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new LiteMessageBuilder(ProtoSettingsMessage.DEFAULT_INSTANCE, (byte) 28);
            case 5:
                return ProtoSettingsMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
