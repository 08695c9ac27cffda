/*
 * Converts VipBenefits to and from kotlinx.serialization formats as a structure with one nullable
 * element, svip, which SvipBenefitsSerializer handles. deserialize reads that element with a
 * one-bit presence mask and builds VipBenefits from both. serialize wraps the object's
 * write$Self$app_chinaRelease call in beginStructure and endStructure. The static initializer
 * creates a single INSTANCE and descriptor, which every call shares.
 */
package com.rennovel.vlogger.android.aiavatar;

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


public final class VipBenefitsSerializer implements GeneratedSerializer {
    public static final VipBenefitsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VipBenefitsSerializer vipBenefitsSerializer = new VipBenefitsSerializer();
        INSTANCE = vipBenefitsSerializer;
        // There is one element, so svip gets index 0, the only index deserialize accepts besides
        // the end marker.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.VipBenefits", vipBenefitsSerializer, 1);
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
        int mask = 0;
        // Held as Object until construction, where it is cast to VipBenefits.SvipBenefits.
        Object svip = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Nested decode through SvipBenefitsSerializer. If the input's svip is an explicit
                // null, svip stays null and the mask still becomes 1.
                svip = composite.decodeNullableSerializableElement(serialDescriptor, 0, SvipBenefitsSerializer.INSTANCE, svip);
                mask |= 1;
            } else {
                // Unknown element index
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // A mask of 0 means svip was absent from the input; a mask of 1 means it was read.
        return new VipBenefits(mask, (VipBenefits.SvipBenefits) svip, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VipBenefits benefits = (VipBenefits) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        VipBenefits.write$Self$app_chinaRelease(benefits, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer is nullable, matching the nullable decode above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SvipBenefitsSerializer.INSTANCE)};
    }
}
