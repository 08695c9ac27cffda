/*
 * Converts talking-photo allowances to and from kotlinx.serialization formats. These are eight
 * nullable integers holding usage limits and current usage for the flagship, vivid and lite modes.
 * Encoding writes only non-null values unless the format asks for defaults. Decoding reads
 * elements in any order, records the ones it sees in a bit mask, and passes the mask and the
 * values to the TalkingPhotoAllowances constructor. The static descriptor fixes the names and
 * indices 0 to 7 that every method relies on.
 */
package unnamed;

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

public final class TalkingPhotoAllowancesSerializer implements GeneratedSerializer {

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static final SerialDescriptor descriptor;
    public static final TalkingPhotoAllowancesSerializer INSTANCE;

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast expects a TalkingPhotoAllowances. Any other value fails here before anything is
        // written.
        final TalkingPhotoAllowances self = (TalkingPhotoAllowances) value;

        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null value is left out unless the format asks for defaults. With only
        // vivid_mode_usage_count set, the output holds that single element, at index 3.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.maxFlagshipModeUsageDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE,
                    self.maxFlagshipModeUsageDuration);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.flagshipModeUsageDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE,
                    self.flagshipModeUsageDuration);
        }

        // Index 2 is a count limit, while the neighbouring elements are durations. All eight still
        // share the same int serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.maxVividModeUsageCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE,
                    self.maxVividModeUsageCount);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.vividModeUsageCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE,
                    self.vividModeUsageCount);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.maxVividModeUsageDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE,
                    self.maxVividModeUsageDuration);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.vividModeUsageDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE,
                    self.vividModeUsageDuration);
        }

        // The lite mode pair takes indices 6 and 7, the last two elements in descriptor order.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.maxLiteModeUsageDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE,
                    self.maxLiteModeUsageDuration);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.liteModeUsageDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE,
                    self.liteModeUsageDuration);
        }

        // The structure is closed only after all eight elements have been considered.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Each local starts as null, which is the value an element that never appears keeps.
        Integer maxFlagshipModeUsageDuration = null;
        Integer flagshipModeUsageDuration = null;
        Integer maxVividModeUsageCount = null;
        Integer vividModeUsageCount = null;
        Integer maxVividModeUsageDuration = null;
        Integer vividModeUsageDuration = null;
        Integer maxLiteModeUsageDuration = null;
        Integer liteModeUsageDuration = null;
        boolean loop = true;
        // Holds one bit per index, from 0x1 for index 0, doubling each step to 0x80 for index 7.
        int bitMask0 = 0;
        while (loop) {
            // The decoder decides the order of elements. The loop runs until it receives the end
            // marker.
            final int decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1: // no more elements
                    loop = false;
                    break;
                case 0:
                    // The value held so far is passed as the previous value, so a repeated key is
                    // decoded against it.
                    maxFlagshipModeUsageDuration = (Integer) input.decodeNullableSerializableElement(serialDesc, 0,
                            IntSerializer.INSTANCE, maxFlagshipModeUsageDuration);
                    bitMask0 = bitMask0 | 0x1;
                    break;
                case 1:
                    flagshipModeUsageDuration = (Integer) input.decodeNullableSerializableElement(serialDesc, 1,
                            IntSerializer.INSTANCE, flagshipModeUsageDuration);
                    bitMask0 = bitMask0 | 0x2;
                    break;
                case 2:
                    maxVividModeUsageCount = (Integer) input.decodeNullableSerializableElement(serialDesc, 2,
                            IntSerializer.INSTANCE, maxVividModeUsageCount);
                    // With indices 0, 2 and 7 present, the mask ends as 0x1 | 0x4 | 0x80 = 0x85.
                    bitMask0 = bitMask0 | 0x4;
                    break;
                case 3:
                    vividModeUsageCount = (Integer) input.decodeNullableSerializableElement(serialDesc, 3,
                            IntSerializer.INSTANCE, vividModeUsageCount);
                    bitMask0 = bitMask0 | 0x8;
                    break;
                case 4:
                    maxVividModeUsageDuration = (Integer) input.decodeNullableSerializableElement(serialDesc, 4,
                            IntSerializer.INSTANCE, maxVividModeUsageDuration);
                    bitMask0 = bitMask0 | 0x10;
                    break;
                case 5:
                    vividModeUsageDuration = (Integer) input.decodeNullableSerializableElement(serialDesc, 5,
                            IntSerializer.INSTANCE, vividModeUsageDuration);
                    bitMask0 = bitMask0 | 0x20;
                    break;
                case 6:
                    maxLiteModeUsageDuration = (Integer) input.decodeNullableSerializableElement(serialDesc, 6,
                            IntSerializer.INSTANCE, maxLiteModeUsageDuration);
                    bitMask0 = bitMask0 | 0x40;
                    break;
                case 7:
                    liteModeUsageDuration = (Integer) input.decodeNullableSerializableElement(serialDesc, 7,
                            IntSerializer.INSTANCE, liteModeUsageDuration);
                    // The top bit 0x80 marks lite_mode_usage_duration. Eight bits fit easily in
                    // the single int mask.
                    bitMask0 = bitMask0 | 0x80;
                    break;
                default:
                    // Any index outside 0 to 7 stops decoding with UnknownFieldException instead
                    // of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDesc);
        // The constructor receives the mask first, then the eight values in descriptor order. An
        // element that never appeared arrives as null with its bit clear.
        final Object self = new TalkingPhotoAllowances(bitMask0, maxFlagshipModeUsageDuration,
                flagshipModeUsageDuration, maxVividModeUsageCount, vividModeUsageCount,
                maxVividModeUsageDuration, vividModeUsageDuration, maxLiteModeUsageDuration,
                liteModeUsageDuration);
        return self;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The allowances type has no type parameters, so none are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Eight nullable wrappers around one shared int serializer. Their positions must match the
        // descriptor indices used in serialize and deserialize.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer)};
    }

    static {
        // The descriptor is tied to this one instance. Its element count of 8 must equal the
        // number of addElement calls below.
        final TalkingPhotoAllowancesSerializer serializer =
                new TalkingPhotoAllowancesSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor plainGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.foundation.network.response.TalkingPhotoAllowances",
                        serializer, 8);
        // The true flag marks each element optional, so input that lacks any key still decodes.
        plainGeneratedSerialDescriptor.addElement(
                "max_flagship_mode_usage_duration",
                true);
        plainGeneratedSerialDescriptor.addElement("flagship_mode_usage_duration",
                true);
        plainGeneratedSerialDescriptor.addElement("max_vivid_mode_usage_count",
                true);
        plainGeneratedSerialDescriptor.addElement("vivid_mode_usage_count",
                true);
        plainGeneratedSerialDescriptor.addElement(
                "max_vivid_mode_usage_duration", true);
        plainGeneratedSerialDescriptor.addElement("vivid_mode_usage_duration",
                true);
        plainGeneratedSerialDescriptor.addElement("max_lite_mode_usage_duration",
                true);
        plainGeneratedSerialDescriptor.addElement("lite_mode_usage_duration",
                true);
        // The descriptor is assigned only after all eight names are registered.
        descriptor = plainGeneratedSerialDescriptor;
    }

}
