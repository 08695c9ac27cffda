/*
 * Converts OnboardingSurveyConfig to and from kotlinx.serialization formats as a structure with
 * one required boolean element, is_enabled. The descriptor is built once in the static initializer
 * and shared through INSTANCE, and both deserialize and serialize use element index 0 for the
 * enabled flag.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class OnboardingSurveyConfigSerializer implements GeneratedSerializer {
    public static final OnboardingSurveyConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OnboardingSurveyConfigSerializer onboardingSurveyConfigSerializer = new OnboardingSurveyConfigSerializer();
        INSTANCE = onboardingSurveyConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.activity.OnboardingSurveyConfig", onboardingSurveyConfigSerializer, 1);
        // false marks is_enabled as not optional.
        pluginGeneratedSerialDescriptor.addElement("is_enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        boolean z2 = true;
        boolean z3 = false;
        int i2 = 0;
        // Indices are read until decodeElementIndex returns -1; index 0 may appear more than once
        // with the last value kept, and any other index throws UnknownFieldException.
        while (z2) {
            int elementIndex = c.decodeElementIndex(descriptor2);
            if (elementIndex == -1) {
                z2 = false;
            } else {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                z3 = c.decodeBooleanElement(descriptor2, 0);
                // i2 is the presence mask: 1 once is_enabled has been read, 0 if the input never
                // held it, in which case z3 stays false and the constructor receives both values.
                i2 = 1;
            }
        }
        c.endStructure(descriptor2);
        return new OnboardingSurveyConfig(i2, z3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OnboardingSurveyConfig onboardingSurveyConfig = (OnboardingSurveyConfig) value;
        // getClass() throws NullPointerException for a null value before the structure is begun.
        onboardingSurveyConfig.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder c = encoder.beginStructure(descriptor2);
        // The flag is written on every call, whatever its value.
        c.encodeBooleanElement(descriptor2, 0, onboardingSurveyConfig.enabled);
        c.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
