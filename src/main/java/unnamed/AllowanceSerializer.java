/*
 * Serializes an object with four optional, nullable usage-allowance fields to and from
 * kotlinx.serialization encoders. One static descriptor sets the element order, and that order
 * fixes the indices 0 to 3 that every method uses. deserialize reads elements in whatever order
 * the decoder returns them, records which ones arrived in a bitmask, and builds a StrategyItem
 * from that mask and the four values. serialize reads the same four fields from a StrategyItem and
 * writes only those that are non-null or that the encoder asks to write as defaults. Each field
 * goes through UsageAllowanceSerializer.INSTANCE wrapped as nullable.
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

public final class AllowanceSerializer implements GeneratedSerializer {
    public static final AllowanceSerializer INSTANCE = new AllowanceSerializer();
    /**
     * Built once in the static block. Index 0 is usage_allowance, 1 is overall, 2 is daily and 3
     * is monthly, matching the bits 1, 2, 4 and 8 that deserialize sets.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Passing INSTANCE here needs INSTANCE to be initialised first, which the textual order of
        // the static field and the static block ensures. The true flag on each addElement marks
        // that element optional, so a key missing from the input is allowed.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.Allowance", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("usage_allowance", true);
        pluginGeneratedSerialDescriptor.addElement("overall_usage_allowance", true);
        pluginGeneratedSerialDescriptor.addElement("daily_usage_allowance", true);
        pluginGeneratedSerialDescriptor.addElement("monthly_usage_allowance", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        UsageAllowanceSerializer usageAllowanceSerializer = UsageAllowanceSerializer.INSTANCE;
        // One nullable wrapper per element, in descriptor order, all around the same
        // UsageAllowance serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(usageAllowanceSerializer), BuiltinSerializersKt.getNullable(usageAllowanceSerializer), BuiltinSerializersKt.getNullable(usageAllowanceSerializer), BuiltinSerializersKt.getNullable(usageAllowanceSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // This holds a presence bitmask, not an element index. For example, input with only the
        // daily and monthly keys ends with 4 | 8 = 12.
        int iDecodeElementIndex = 0;
        // A field whose key never appears stays null.
        UsageAllowance usageAllowance = null;
        UsageAllowance usageAllowance2 = null;
        UsageAllowance usageAllowance3 = null;
        UsageAllowance usageAllowance4 = null;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // A result of -1 from decodeElementIndex marks the end of the structure and stops the
            // loop.
            if (iDecodeElementIndex2 != -1) {
                if (iDecodeElementIndex2 == 0) {
                    // The value decoded so far is passed as the previous value, so a key that
                    // appears twice is decoded again with the earlier result handed to the
                    // serializer.
                    usageAllowance = (UsageAllowance) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, UsageAllowanceSerializer.INSTANCE, usageAllowance);
                    iDecodeElementIndex |= 1;
                } else if (iDecodeElementIndex2 == 1) {
                    usageAllowance2 = (UsageAllowance) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, UsageAllowanceSerializer.INSTANCE, usageAllowance2);
                    iDecodeElementIndex |= 2;
                } else if (iDecodeElementIndex2 == 2) {
                    usageAllowance3 = (UsageAllowance) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, UsageAllowanceSerializer.INSTANCE, usageAllowance3);
                    iDecodeElementIndex |= 4;
                } else {
                    // An index outside the descriptor throws UnknownFieldException.
                    if (iDecodeElementIndex2 != 3) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    usageAllowance4 = (UsageAllowance) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, UsageAllowanceSerializer.INSTANCE, usageAllowance4);
                    iDecodeElementIndex |= 8;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The presence mask is passed first, followed by the four values in descriptor order.
        return new StrategyItem(iDecodeElementIndex, usageAllowance, usageAllowance2, usageAllowance3, usageAllowance4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StrategyItem strategyItem = (StrategyItem) obj;
        // Throws NullPointerException when obj is null, before any structure has been begun.
        strategyItem.getClass();
        UsageAllowance usageAllowance = strategyItem.monthlyUsageAllowance;
        UsageAllowance usageAllowance2 = strategyItem.dailyUsageAllowance;
        UsageAllowance usageAllowance3 = strategyItem.overallUsageAllowance;
        UsageAllowance usageAllowance4 = strategyItem.usageAllowance;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Each element follows the same rule. A null field is written only if
        // shouldEncodeElementDefault returns true for that index; a non-null field is always
        // written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || usageAllowance4 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, UsageAllowanceSerializer.INSTANCE, usageAllowance4);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || usageAllowance3 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, UsageAllowanceSerializer.INSTANCE, usageAllowance3);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || usageAllowance2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, UsageAllowanceSerializer.INSTANCE, usageAllowance2);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || usageAllowance != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, UsageAllowanceSerializer.INSTANCE, usageAllowance);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
