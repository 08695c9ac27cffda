/*
 * Converts an AiAvatarRightsConfig to and from kotlinx.serialization formats by describing it as a
 * structure of three elements, free, vip and svip. UserConfigSerializer handles each of the three
 * elements. deserialize takes the elements in whatever order the decoder yields them, records
 * which ones were seen in a bit mask, and passes the values and the mask to the config's
 * constructor. serialize hands the field writing to the config's own write$Self$app_chinaRelease
 * method, between beginStructure and endStructure. The static initializer builds one shared
 * INSTANCE and one descriptor.
 */
package com.rennovel.vlogger.android.aiavatar;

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


public final class AiAvatarRightsConfigSerializer implements GeneratedSerializer {
    public static final AiAvatarRightsConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiAvatarRightsConfigSerializer aiAvatarRightsConfigSerializer = new AiAvatarRightsConfigSerializer();
        INSTANCE = aiAvatarRightsConfigSerializer;
        // The element count of 3 must match the addElement calls below. Their order fixes the
        // indexes 0, 1 and 2 that deserialize switches on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.AiAvatarRightsLimitManager.AiAvatarRightsConfig", aiAvatarRightsConfigSerializer, 3);
        // false marks the element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("free", false);
        pluginGeneratedSerialDescriptor.addElement("vip", false);
        pluginGeneratedSerialDescriptor.addElement("svip", false);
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
        Object free = null;
        // Bit 1 records free, bit 2 records vip and bit 4 records svip. For input holding only vip
        // and svip, the mask ends at 6.
        int mask = 0;
        Object vip = null;
        Object svip = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Uses a non-nullable decode, unlike the nested serializers. The current value
                    // is passed in as the previous value if the element repeats.
                    free = composite.decodeSerializableElement(serialDescriptor, 0, UserConfigSerializer.INSTANCE, free);
                    mask |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        svip = composite.decodeSerializableElement(serialDescriptor, 2, UserConfigSerializer.INSTANCE, svip);
                        mask |= 4;
                    } else {
                        // Unknown element index
                        throw new UnknownFieldException(index);
                    }
                } else {
                    vip = composite.decodeSerializableElement(serialDescriptor, 1, UserConfigSerializer.INSTANCE, vip);
                    mask |= 2;
                }
            } else {
                reading = false;
            }
        }
        // Pairs with the beginStructure call once the loop has consumed every element.
        composite.endStructure(serialDescriptor);
        // Elements that were never seen stay null, and the mask tells the constructor which
        // elements were actually read.
        return new AiAvatarRightsConfig(mask, (AiAvatarRightsConfig.UserConfig) free, (AiAvatarRightsConfig.UserConfig) vip, (AiAvatarRightsConfig.UserConfig) svip, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarRightsConfig config = (AiAvatarRightsConfig) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        AiAvatarRightsConfig.write$Self$app_chinaRelease(config, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one entry per element, in descriptor order, all using the same non-nullable
        // UserConfig serializer.
        UserConfigSerializer userConfigSerializer = UserConfigSerializer.INSTANCE;
        return new KSerializer[]{userConfigSerializer, userConfigSerializer, userConfigSerializer};
    }
}
