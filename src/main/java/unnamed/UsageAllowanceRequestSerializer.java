package unnamed;

/**
 * Serializer for UsageAllowanceRequest. All eight elements are optional, so any of them may be
 * missing from the input and stay null.
 */
public final class UsageAllowanceRequestSerializer implements ParentTreeNode {

    public static final UsageAllowanceRequestSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        UsageAllowanceRequestSerializer usageAllowanceRequestSerializer = new UsageAllowanceRequestSerializer();
        INSTANCE = usageAllowanceRequestSerializer;
        // The addElement order fixes element indices 0..7. deserialize, serialize and getChildren
        // all rely on those indices, so reordering any line here shifts all three. The count 8
        // must match the number of elements added.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.UsageAllowanceRequest", usageAllowanceRequestSerializer, 8);
        // The true flag marks the element optional, so input without it still decodes.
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
        TypeDescriptor typeDescriptor = UsageAllowanceRequestSerializer.descriptor;
        FieldReader structuredDecoder = decoder.beginStructure(typeDescriptor);
        boolean reading = true;
        // Bit n is set once element n has been read. For example, reading only usage_allowance and
        // blur_removal_allowances gives 1 | 64 = 65. The mask is handed to the
        // UsageAllowanceRequest constructor along with the values.
        int bitFieldVariable = 0;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        SttAllowancesRequest sttAllowancesRequest = null;
        LinkImportUsage linkImportUsage = null;
        BlurRemovalAllowances blurRemovalAllowances = null;
        ProhibitedWordAllowanceRequest prohibitedWordAllowanceRequest = null;
        while (reading) {
            // The returned index drives the switch: -1 ends the loop, and 0..7 select an element.
            int decodeBit = structuredDecoder.getSerializedSize(typeDescriptor);
            switch (decodeBit) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in. If an element appears twice, the later read
                    // replaces it and the bit is simply set again.
                    num = (Integer) structuredDecoder.readMessage(typeDescriptor, 0, IntSerializer.INSTANCE, num);
                    bitFieldVariable |= 1;
                    break;
                case 1:
                    num2 = (Integer) structuredDecoder.readMessage(typeDescriptor, 1, IntSerializer.INSTANCE, num2);
                    bitFieldVariable |= 2;
                    break;
                case 2:
                    num3 = (Integer) structuredDecoder.readMessage(typeDescriptor, 2, IntSerializer.INSTANCE, num3);
                    bitFieldVariable |= 4;
                    break;
                case 3:
                    num4 = (Integer) structuredDecoder.readMessage(typeDescriptor, 3, IntSerializer.INSTANCE, num4);
                    bitFieldVariable |= 8;
                    break;
                case 4:
                    sttAllowancesRequest = (SttAllowancesRequest) structuredDecoder.readMessage(typeDescriptor, 4, SttAllowancesRequestSerializer.INSTANCE, sttAllowancesRequest);
                    bitFieldVariable |= 16;
                    break;
                case 5:
                    linkImportUsage = (LinkImportUsage) structuredDecoder.readMessage(typeDescriptor, 5, LinkImportUsageSerializer.INSTANCE, linkImportUsage);
                    bitFieldVariable |= 32;
                    break;
                case 6:
                    blurRemovalAllowances = (BlurRemovalAllowances) structuredDecoder.readMessage(typeDescriptor, 6, BlurRemovalAllowancesSerializer2.INSTANCE, blurRemovalAllowances);
                    bitFieldVariable |= 64;
                    break;
                case 7:
                    prohibitedWordAllowanceRequest = (ProhibitedWordAllowanceRequest) structuredDecoder.readMessage(typeDescriptor, 7, ProhibitedWordAllowanceRequestSerializer.INSTANCE, prohibitedWordAllowanceRequest);
                    bitFieldVariable |= 128;
                    break;
                // Any index outside 0..7 is an element this descriptor does not declare. The null
                // return is reached only if the handler returns normally.
                default:
                    UnknownFieldHandler.throwUnknownField(decodeBit);
                    return null;
            }
        }
        // Reached only after -1. The early return for an unknown index leaves the structure open.
        structuredDecoder.endStructure(typeDescriptor);
        return new UsageAllowanceRequest(bitFieldVariable, num, num2, num3, num4, sttAllowancesRequest, linkImportUsage, blurRemovalAllowances, prohibitedWordAllowanceRequest);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        UsageAllowanceRequest usageAllowanceRequest = (UsageAllowanceRequest)value;
        // getClass() throws NullPointerException for a null value before any output is started.
        usageAllowanceRequest.getClass();
        TypeDescriptor pluginGeneratedSerialDescriptor0 = UsageAllowanceRequestSerializer.descriptor;
        StructuredEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor0);
        // Each element is written only when it is non-null or the encoder asks for defaults too.
        // Otherwise a null element is left out of the output entirely.
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.usageAllowance != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 0, IntSerializer.INSTANCE, usageAllowanceRequest.usageAllowance);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.sttAllowance != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 1, IntSerializer.INSTANCE, usageAllowanceRequest.sttAllowance);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.countOfShootingGroup != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 2, IntSerializer.INSTANCE, usageAllowanceRequest.countOfShootingGroup);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.countOfPromptGroup != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 3, IntSerializer.INSTANCE, usageAllowanceRequest.countOfPromptGroup);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.sttAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 4, SttAllowancesRequestSerializer.INSTANCE, usageAllowanceRequest.sttAllowances);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.linkImportAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 5, LinkImportUsageSerializer.INSTANCE, usageAllowanceRequest.linkImportAllowances);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.blurRemovalAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 6, BlurRemovalAllowancesSerializer2.INSTANCE, usageAllowanceRequest.blurRemovalAllowances);
        }
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor0) || usageAllowanceRequest.prohibitedWordDetectionAllowances != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor0, 7, ProhibitedWordAllowanceRequestSerializer.INSTANCE, usageAllowanceRequest.prohibitedWordDetectionAllowances);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor0);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entry i must be the serializer for element i, in the same order as the descriptor: four
        // ints, then the four nested request types.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(intSerializer), CoroutineUtils.asSharedIfNeeded(intSerializer), CoroutineUtils.asSharedIfNeeded(intSerializer), CoroutineUtils.asSharedIfNeeded(intSerializer), CoroutineUtils.asSharedIfNeeded(SttAllowancesRequestSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(LinkImportUsageSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(BlurRemovalAllowancesSerializer2.INSTANCE), CoroutineUtils.asSharedIfNeeded(ProhibitedWordAllowanceRequestSerializer.INSTANCE)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return UsageAllowanceRequestSerializer.descriptor;
    }
}
