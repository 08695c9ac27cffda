/*
 * Converts VipBenefits.SvipBenefits to and from kotlinx.serialization formats as a structure with
 * one nullable integer element, monthly_free_points. VipBenefitsSerializer uses it for its svip
 * element. deserialize reads that element and a one-bit presence mask before building the object.
 * serialize wraps the object's write$Self$app_chinaRelease call in beginStructure and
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


public final class SvipBenefitsSerializer implements GeneratedSerializer {
    public static final SvipBenefitsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SvipBenefitsSerializer svipBenefitsSerializer = new SvipBenefitsSerializer();
        INSTANCE = svipBenefitsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.VipBenefits.SvipBenefits", svipBenefitsSerializer, 1);
        // This element name uses snake case, unlike the camelCase names in the rights config, so
        // input keys must match this exact spelling.
        pluginGeneratedSerialDescriptor.addElement("monthly_free_points", false);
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
        // Only bit 1 is ever set. The mask is 0 when monthly_free_points is absent and 1 when it
        // was read, even if the value was an explicit null.
        int mask = 0;
        Integer monthlyFreePoints = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // Here the end marker is tested first, and any index other than -1 and 0 reaches the
            // throw.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                monthlyFreePoints = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, monthlyFreePoints);
                mask |= 1;
            } else {
                // Unknown element index
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // A missing element leaves monthlyFreePoints null in the result.
        return new VipBenefits.SvipBenefits(mask, monthlyFreePoints, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VipBenefits.SvipBenefits benefits = (VipBenefits.SvipBenefits) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        VipBenefits.SvipBenefits.write$Self$app_chinaRelease(benefits, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable IntSerializer for the single element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
