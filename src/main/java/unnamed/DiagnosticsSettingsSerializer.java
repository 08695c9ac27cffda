/*
 * kotlinx.serialization serializer for a settings object with one nullable Boolean,
 * always_finish_activities. The descriptor built in the static block is shared by every method.
 * deserialize reads elements until the decoder signals the end and builds a DiagnosticsSettings.
 * serialize writes the single element only when it holds a value or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class DiagnosticsSettingsSerializer implements GeneratedSerializer {
    public static final DiagnosticsSettingsSerializer INSTANCE = new DiagnosticsSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the single addElement call and the one-entry
        // childSerializers array; the true flag marks the field optional, so input may omit it.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.DiagnosticsReport.Settings", INSTANCE, 1);
        pluginDescriptor.addElement("always_finish_activities", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DiagnosticsSettingsSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = DiagnosticsSettingsSerializer.descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(serialDesc);
        Boolean alwaysFinishActivities = null;
        // Bit 0 records whether index 0 appeared in the input at all.
        int mask = 0;
        int decoding = 1;
        while(decoding != 0) {
            int index = compositeInput.decodeElementIndex(serialDesc);
            switch(index) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1: {
                    decoding = 0;
                    break;
                }
                case 0: {
                    // The previous value is passed back, so a repeated key decodes with the
                    // earlier value available.
                    alwaysFinishActivities = compositeInput.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, alwaysFinishActivities);
                    mask |= 1;
                    break;
                }
                default: {
                    // Any index other than 0 or -1 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeInput.endStructure(serialDesc);
        DiagnosticsSettings settings = new DiagnosticsSettings();
        // With no bit set, the field was absent and stays null; otherwise the decoded value, which
        // may itself be null, is stored.
        if(mask == 0) {
            settings.alwaysFinishActivities = null;
            return settings;
        }
        settings.alwaysFinishActivities = alwaysFinishActivities;
        return settings;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiagnosticsSettings value = (DiagnosticsSettings)obj;
        // Dereferences the value, so a null obj fails here with NullPointerException before
        // anything is written.
        value.getClass();
        Boolean alwaysFinishActivities = value.alwaysFinishActivities;
        SerialDescriptor serialDesc = DiagnosticsSettingsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Example: a null value under a format that does not encode defaults writes nothing, which
        // leaves an empty structure; true or false is always written.
        if(output.shouldEncodeElementDefault(serialDesc, 0) || alwaysFinishActivities != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, alwaysFinishActivities);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
