/*
 * Serializes UserUsageAllowanceRequest with kotlinx.serialization as a structure of two optional,
 * nullable UsageAllowanceRequest elements, daily at index 0 and overall at index 1. Decoding fills
 * both through a presence mask. Encoding writes an element when it is non-null or the format asks
 * for defaults. childSerializers supplies the matching nullable serializers in the same index
 * order.
 */
package unnamed;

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

public final class UserUsageAllowanceRequestSerializer
        implements GeneratedSerializer {
    /**
     * One shared instance; the descriptor refers back to it.
     */
    public static final UserUsageAllowanceRequestSerializer INSTANCE = new UserUsageAllowanceRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.UserUsageAllowanceRequest",
                        INSTANCE, 2);
        // Both elements are marked optional, so input may omit either one.
        serialDescriptor.addElement("daily_usage_allowance", true);
        serialDescriptor.addElement("overall_usage_allowance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 0 marks daily as read and bit 1 marks overall, e.g. input with only
        // overall_usage_allowance gives mask 2. The constructor receives this mask beside the
        // values.
        int mask = 0;
        boolean decoding = true;
        UsageAllowanceRequest daily = null;
        UsageAllowanceRequest overall = null;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // A -1 ends the loop once the decoder reports no more elements. Indexes may come in
            // any order, and a repeated one passes the earlier value in as the old value.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        overall = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UsageAllowanceRequestSerializer.INSTANCE, overall);
                        mask |= 2;
                    } else {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    daily = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, UsageAllowanceRequestSerializer.INSTANCE, daily);
                    mask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        // endStructure runs only after the loop has finished without throwing.
        compositeDecoder.endStructure(serialDescriptor);
        return new UserUsageAllowanceRequest(mask, daily, overall);
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsageAllowanceRequest overall = ((UserUsageAllowanceRequest) value).overallUsageAllowance;
        UsageAllowanceRequest daily = ((UserUsageAllowanceRequest) value).dailyUsageAllowance;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null element is skipped unless shouldEncodeElementDefault asks for it. For example,
        // when that check returns false, daily null with overall set writes only overall.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || daily != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, UsageAllowanceRequestSerializer.INSTANCE, daily);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || overall != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, UsageAllowanceRequestSerializer.INSTANCE, overall);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        UsageAllowanceRequestSerializer allowanceSerializer = UsageAllowanceRequestSerializer.INSTANCE;
        // Both entries wrap the same serializer with getNullable, in element index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(allowanceSerializer), BuiltinSerializersKt.getNullable(allowanceSerializer)};
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array from the plugin helpers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
