package unnamed;

// Generated-style serializer for the SvipTier entry of the pro-mode config.

public final class ProModeConfigSerializer2 implements ParentTreeNode
{
    public static final ProModeConfigSerializer2 INSTANCE = new ProModeConfigSerializer2();

    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder)
    {
        TypeDescriptor descriptor = ProModeConfigSerializer2.descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(descriptor);
        boolean loop = true;
        int monthlyFreeCount = 0;
        int monthlyFreeDuration = 0;
        // Bit 0 marks that count was read and bit 1 that duration was read. For example, input
        // with only duration gives flags 2 and leaves count 0.
        int flags = 0;
        while(loop)
        {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 marks the end of the structure.
            if(elementIndex != -1)
            {
                if(elementIndex == 0)
                {
                    monthlyFreeCount = compositeDecoder.readInt(descriptor, 0);
                    flags = flags | 0x01;
                }
                else if(elementIndex == 1)
                {
                    monthlyFreeDuration = compositeDecoder.readInt(descriptor, 1);
                    flags = flags | 0x02;
                }
                else
                {
                    // Unknown indexes go to the handler. The null return is reached only if that
                    // call returns.
                    UnknownFieldHandler.unknownIndex(elementIndex);
                    return null;
                }
            }
            else
            {
                loop = false;
            }
        }
        // Reached only after the loop ends on -1.
        compositeDecoder.endStructure(descriptor);
        return new SvipTier(flags, monthlyFreeCount, monthlyFreeDuration);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        SvipTier tier = (SvipTier) obj;
        // A null tier throws here, before the structure is opened.
        tier.getClass();
        TypeDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Indexes 0 and 1 must match the element order declared in the static block.
        beginStructure.encodeInt(0, tier.monthlyFreeCount, pluginGeneratedSerialDescriptor);
        beginStructure.encodeInt(1, tier.monthlyFreeDuration, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // One int serializer per element, in descriptor order.
        return new Serializer[]{intSerializer, intSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count of 2 must match the two addElement calls and the indexes used in deserialize
        // and serialize. Renaming an element changes its serialized name.
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig.SvipTier", INSTANCE, 2);
        serialDescriptor.addElement("monthly_free_count", false);
        serialDescriptor.addElement("monthly_free_duration", false);
        descriptor = serialDescriptor;
    }
}
