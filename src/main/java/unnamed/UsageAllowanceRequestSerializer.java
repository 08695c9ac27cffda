/*
 * kotlinx.serialization serializer for a usage-allowance request made of eight optional, nullable
 * elements: four Integer counts followed by four nested request objects, each with its own
 * serializer. deserialize collects whichever elements the input holds, records them in a bitmask
 * and passes the mask and values to the UsageAllowanceRequest constructor. serialize writes a
 * field only when it is non-null or the encoder asks for defaults. The element order in the
 * descriptor, the switch cases, serialize and childSerializers must stay identical, since each
 * uses the same index for the same field.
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

public final class UsageAllowanceRequestSerializer implements GeneratedSerializer {

    public static final UsageAllowanceRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UsageAllowanceRequestSerializer usageAllowanceRequestSerializer = new UsageAllowanceRequestSerializer();
        INSTANCE = usageAllowanceRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.UsageAllowanceRequest", usageAllowanceRequestSerializer, 8);
        // true marks every element optional, so the descriptor tells formats that each may be
        // absent from the input. The element count 8 must equal the number of these calls.
        pluginGeneratedSerialDescriptor.addElement("usage_allowance", true);
        pluginGeneratedSerialDescriptor.addElement("stt_allowance", true);
        pluginGeneratedSerialDescriptor.addElement("count_of_shooting_group", true);
        pluginGeneratedSerialDescriptor.addElement("count_of_prompt_group", true);
        pluginGeneratedSerialDescriptor.addElement("stt_allowances", true);
        pluginGeneratedSerialDescriptor.addElement("link_import_allowances", true);
        pluginGeneratedSerialDescriptor.addElement("blur_removal_allowances", true);
        pluginGeneratedSerialDescriptor.addElement("prohibited_word_detection_allowances", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = UsageAllowanceRequestSerializer.descriptor;
        // beginStructure uses the shared descriptor, which fixes the names and indices that the
        // loop below receives.
        CompositeDecoder structuredDecoder = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        // Bit i is set when element i is read. An input with only stt_allowance and
        // link_import_allowances gives 2 | 32 = 34, and an empty object gives 0 with all eight
        // fields null.
        int bitFieldVariable = 0;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        SttAllowancesRequest sttAllowancesRequest = null;
        LinkImportUsage linkImportUsage = null;
        BlurRemovalAllowancesRequest blurRemovalAllowances = null;
        ProhibitedWordAllowanceRequest prohibitedWordAllowanceRequest = null;
        while (reading) {
            // Indices arrive in input order, not necessarily 0 to 7, and -1 ends the loop.
            int decodeBit = structuredDecoder.decodeElementIndex(typeDescriptor);
            switch (decodeBit) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier result in hand. An explicit null in the input sets
                    // the field to null and still sets its bit.
                    num = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 0, IntSerializer.INSTANCE, num);
                    bitFieldVariable |= 1;
                    break;
                case 1:
                    num2 = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 1, IntSerializer.INSTANCE, num2);
                    bitFieldVariable |= 2;
                    break;
                case 2:
                    num3 = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 2, IntSerializer.INSTANCE, num3);
                    bitFieldVariable |= 4;
                    break;
                case 3:
                    num4 = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 3, IntSerializer.INSTANCE, num4);
                    bitFieldVariable |= 8;
                    break;
                case 4:
                    // Nested objects use each type's companion serializer, or a dedicated
                    // serializer instance for indices 6 and 7. The same serializer must also
                    // appear in serialize and childSerializers.
                    sttAllowancesRequest = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 4, SttAllowancesRequest.Companion.serializer(), sttAllowancesRequest);
                    bitFieldVariable |= 16;
                    break;
                case 5:
                    linkImportUsage = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 5, LinkImportUsage.Companion.serializer(), linkImportUsage);
                    bitFieldVariable |= 32;
                    break;
                case 6:
                    blurRemovalAllowances = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 6, BlurRemovalAllowancesSerializer2.INSTANCE, blurRemovalAllowances);
                    bitFieldVariable |= 64;
                    break;
                case 7:
                    prohibitedWordAllowanceRequest = structuredDecoder.decodeNullableSerializableElement(typeDescriptor, 7, ProhibitedWordAllowanceRequestSerializer.INSTANCE, prohibitedWordAllowanceRequest);
                    bitFieldVariable |= 128;
                    break;
                // An index outside the descriptor throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeBit);
            }
        }
        // endStructure runs only after -1 is returned, so every element has been consumed before
        // construction.
        structuredDecoder.endStructure(typeDescriptor);
        // Values and mask are passed together, so a field absent from the input (bit clear) can be
        // told from one explicitly set to null (bit set).
        return new UsageAllowanceRequest(bitFieldVariable, num, num2, num3, num4, sttAllowancesRequest, linkImportUsage, blurRemovalAllowances, prohibitedWordAllowanceRequest);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsageAllowanceRequest usageAllowanceRequest = (UsageAllowanceRequest)value;
        usageAllowanceRequest.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor0 = UsageAllowanceRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor0);
        // A field is written when shouldEncodeElementDefault returns true for its index or the
        // field is non-null. When that call returns false, null fields are left out, so a request
        // holding only usageAllowance = 5 writes just usage_allowance.
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 0) || usageAllowanceRequest.usageAllowance != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 0, IntSerializer.INSTANCE, usageAllowanceRequest.usageAllowance);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 1) || usageAllowanceRequest.sttAllowance != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 1, IntSerializer.INSTANCE, usageAllowanceRequest.sttAllowance);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 2) || usageAllowanceRequest.countOfShootingGroup != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 2, IntSerializer.INSTANCE, usageAllowanceRequest.countOfShootingGroup);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 3) || usageAllowanceRequest.countOfPromptGroup != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 3, IntSerializer.INSTANCE, usageAllowanceRequest.countOfPromptGroup);
        }
        // The same rule applies to the nested objects: a null nested request is dropped unless the
        // encoder asks for every element.
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 4) || usageAllowanceRequest.sttAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 4, SttAllowancesRequest.Companion.serializer(), usageAllowanceRequest.sttAllowances);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 5) || usageAllowanceRequest.linkImportAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 5, LinkImportUsage.Companion.serializer(), usageAllowanceRequest.linkImportAllowances);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 6) || usageAllowanceRequest.blurRemovalAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 6, BlurRemovalAllowancesSerializer2.INSTANCE, usageAllowanceRequest.blurRemovalAllowances);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0, 7) || usageAllowanceRequest.prohibitedWordDetectionAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 7, ProhibitedWordAllowanceRequestSerializer.INSTANCE, usageAllowanceRequest.prohibitedWordDetectionAllowances);
        }
        // endStructure closes the object after at most eight elements, and it runs even when every
        // field was skipped.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the empty array because the request type takes no type arguments.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each element serializer is wrapped with getNullable because every field accepts null,
        // and the array follows the descriptor's index order.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(SttAllowancesRequest.Companion.serializer()), BuiltinSerializersKt.getNullable(LinkImportUsage.Companion.serializer()), BuiltinSerializersKt.getNullable(BlurRemovalAllowancesSerializer2.INSTANCE), BuiltinSerializersKt.getNullable(ProhibitedWordAllowanceRequestSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by both directions.
        return UsageAllowanceRequestSerializer.descriptor;
    }
}
