package unnamed;

/**
 * Serializer for DiagnosticsReport.Settings, which has a single Boolean element registered with
 * true.
 */
public final class DiagnosticsSettingsSerializer implements GeneratedSerializer {
    public static final DiagnosticsSettingsSerializer INSTANCE = new DiagnosticsSettingsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.DiagnosticsReport.Settings", INSTANCE, 1);
        pluginDescriptor.addElement("always_finish_activities", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(BooleanSerializer2.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DiagnosticsSettingsSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = DiagnosticsSettingsSerializer.descriptor;
        FieldReader compositeInput = decoder.beginStructure(serialDesc);
        // Stays null unless element 0 is read. A decoded null is also possible.
        Boolean alwaysFinishActivities = null;
        int mask = 0;
        int decoding = 1;
        while(decoding != 0) {
            int index = compositeInput.getSerializedSize(serialDesc);
            switch(index) {
                case -1: {
                    decoding = 0;
                    break;
                }
                case 0: {
                    alwaysFinishActivities = (Boolean)compositeInput.readMessage(serialDesc, 0, BooleanSerializer2.INSTANCE, alwaysFinishActivities);
                    mask |= 1;
                    break;
                }
                default: {
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
                }
            }
        }
        compositeInput.clear(serialDesc);
        Settings settings = new Settings(0);
        // Mask 0 means element 0 never appeared, so the field stays null. Otherwise the decoded
        // value, which may itself be null, is stored.
        if(mask == 0) {
            settings.alwaysFinishActivities = null;
            return settings;
        }
        settings.alwaysFinishActivities = alwaysFinishActivities;
        return settings;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        Settings value = (Settings)obj;
        // Fails with NullPointerException on a null object before any encoding.
        value.getClass();
        Boolean alwaysFinishActivities = value.alwaysFinishActivities;
        TypeDescriptor serialDesc = DiagnosticsSettingsSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // The element is written when the encoder requests defaults or when the value is non-null.
        // Otherwise it is omitted, and deserialize then yields null.
        if(output.shouldEncodeElementDefault(serialDesc) || alwaysFinishActivities != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer2.INSTANCE, alwaysFinishActivities);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return GraphicsUtils.EMPTY;
    }
}
