package unnamed;

public final class UsageDtoSerializer implements cc6 {
    public static final UsageDtoSerializer INSTANCE;
    private static final q2c descriptor;

    static {
        UsageDtoSerializer usageDtoSerializer = new UsageDtoSerializer();
        INSTANCE = usageDtoSerializer;
        // Declares two elements, both optional, so a missing key leaves that field at 0.
        a8a pluginGeneratedSerialDescriptor = new a8a("com.rennovel.vlogger.aicopy.net.v2.UsageDto", usageDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.j("prompt_tokens", true);
        pluginGeneratedSerialDescriptor.j("completion_tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c serialDescriptor = descriptor;
        gv3 compositeDecoder = decoder.c(serialDescriptor);
        // Bit 1 marks prompt_tokens as seen and bit 2 marks completion_tokens. UsageDto receives
        // the mask.
        int seenMask = 0;
        int promptTokens = 0;
        int completionTokens = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.w(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                promptTokens = compositeDecoder.m(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // An unknown index goes to gu4.e and the method returns null without ending
                    // the structure.
                    gu4.e(index);
                    return null;
                }
                completionTokens = compositeDecoder.m(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        // The structure must be ended before the value is built.
        compositeDecoder.b(serialDescriptor);
        return new UsageDto(seenMask, promptTokens, completionTokens);
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        UsageDto usageDto = (UsageDto) obj;
        int i = usageDto.completionTokens;
        int i2 = usageDto.promptTokens;
        q2c serialDescriptor = descriptor;
        hv3 compositeEncoder = encoder.c(serialDescriptor);
        // zero values are written only when defaults are encoded
        if (compositeEncoder.e(serialDescriptor) || i2 != 0) {
            compositeEncoder.F(0, i2, serialDescriptor);
        }
        if (compositeEncoder.e(serialDescriptor) || i != 0) {
            compositeEncoder.F(1, i, serialDescriptor);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final th7[] d() {
        // Both fields use the int serializer, in the same order as indexes 0 and 1.
        th7 intSerializer = fa7.a;
        return new th7[]{intSerializer, intSerializer};
    }
}
