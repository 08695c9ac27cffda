/*
 * Converts the custom-avatar creation limits to and from kotlinx.serialization formats as a
 * structure of three nullable integers: overallMaxCustomCount, monthlyMaxCustomCount and
 * pointsForCustomAvatar. UserConfigSerializer calls it for its customAvatarCreation element. For
 * the svip tier, the decoded pointsForCustomAvatar is what AiAvatarConfigs.getCustomAvatarPoints
 * returns. deserialize collects the values and a presence mask before building the object.
 * serialize wraps the object's own write$Self$app_chinaRelease call in beginStructure and
 * endStructure.
 */
package com.rennovel.vlogger.android.aiavatar;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;


public final class CustomAvatarCreationSerializer implements GeneratedSerializer {
    public static final CustomAvatarCreationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CustomAvatarCreationSerializer customAvatarCreationSerializer = new CustomAvatarCreationSerializer();
        INSTANCE = customAvatarCreationSerializer;
        // Sets the serial name and an element count of 3. The addElement order below fixes the
        // indexes 0 to 2 used in deserialize, so reordering the calls would remap incoming values.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig.UserConfig.CustomAvatarCreation", customAvatarCreationSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("overallMaxCustomCount", false);
        pluginGeneratedSerialDescriptor.addElement("monthlyMaxCustomCount", false);
        pluginGeneratedSerialDescriptor.addElement("pointsForCustomAvatar", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Each value starts as null, so an element absent from the input reaches the constructor
        // as null.
        Integer overallMaxCustomCount = null;
        int mask = 0;
        Integer monthlyMaxCustomCount = null;
        Integer pointsForCustomAvatar = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Nullable decode: an explicit null in the input is accepted, leaves the count
                    // null and still sets bit 1.
                    overallMaxCustomCount = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, overallMaxCustomCount);
                    mask |= 1;
                } else if (index == 1) {
                    monthlyMaxCustomCount = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, monthlyMaxCustomCount);
                    mask |= 2;
                } else if (index == 2) {
                    // For input containing only pointsForCustomAvatar with the value 150, the loop
                    // ends with mask 4 and that value. If this value stays null,
                    // getCustomAvatarPoints returns its default of 200 instead.
                    pointsForCustomAvatar = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, pointsForCustomAvatar);
                    mask |= 4;
                } else {
                    // Unknown element index
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask, between 0 and 7, tells the constructor which of the three elements were read.
        return new AiAvatarRightsConfig.UserConfig.CustomAvatarCreation(mask, overallMaxCustomCount, monthlyMaxCustomCount, pointsForCustomAvatar, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarRightsConfig.UserConfig.CustomAvatarCreation creation = (AiAvatarRightsConfig.UserConfig.CustomAvatarCreation) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        AiAvatarRightsConfig.UserConfig.CustomAvatarCreation.write$Self$app_chinaRelease(creation, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each IntSerializer is wrapped by getNullable so the ints are reported as nullable,
        // matching the decodeNullableSerializableElement calls above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }
}
