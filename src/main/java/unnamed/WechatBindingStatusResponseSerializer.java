package unnamed;

/**
 * Reads and writes BindingData with three fields: bound (0), gift (1) and nickname (2).
 */
public final class WechatBindingStatusResponseSerializer implements ModelSerializer {
    public static final WechatBindingStatusResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        WechatBindingStatusResponseSerializer wechatBindingStatusResponseSerializer = new WechatBindingStatusResponseSerializer();
        INSTANCE = wechatBindingStatusResponseSerializer;
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.rennovel.foundation.network.response.WechatBindingStatusResponse", wechatBindingStatusResponseSerializer, 3);
        generatedDescriptor.addField("bound", true);
        generatedDescriptor.addField("gift", true);
        generatedDescriptor.addField("nickname", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.begin(serialDescriptor);
        AuthFlowGift authFlowGift = null;
        String nickname = null;
        // bound stays false and the other two fields stay null when absent. Mask bits 1, 2 and 4
        // record which fields were read.
        boolean bound = false;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.nextIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                bound = structure.decodeBoolean(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                authFlowGift = (AuthFlowGift) structure.decodeNullable(serialDescriptor, 1, AuthFlowGiftSerializer.INSTANCE, authFlowGift);
                mask |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 is reported and makes decode return null.
                if (index != 2) {
                    ErrorReporter.unknownField(index);
                    return null;
                }
                nickname = (String) structure.decodeNullable(serialDescriptor, 2, TextSerializer.INSTANCE, nickname);
                mask |= 4;
            }
        }
        structure.end(serialDescriptor);
        return new BindingData(mask, bound, authFlowGift, nickname);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        BindingData bindingData = (BindingData) obj;
        bindingData.getClass();
        String nickname = bindingData.nickname;
        AuthFlowGift authFlowGift = bindingData.gift;
        boolean bound = bindingData.bound;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.begin(serialDescriptor);
        // Each field is written only when defaults are encoded or its value differs from the
        // default (false or null). For example, bound=true with no gift or nickname writes only
        // bound.
        if (structure.encodeDefaults(serialDescriptor) || bound) {
            structure.encodeBoolean(serialDescriptor, 0, bound);
        }
        if (structure.encodeDefaults(serialDescriptor) || authFlowGift != null) {
            structure.encodeNullable(serialDescriptor, 1, AuthFlowGiftSerializer.INSTANCE, authFlowGift);
        }
        if (structure.encodeDefaults(serialDescriptor) || nickname != null) {
            structure.encodeNullable(serialDescriptor, 2, TextSerializer.INSTANCE, nickname);
        }
        structure.end(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParams() {
        return EmptySerializers.NONE;
    }

    @Override
    public final ValueSerializer[] fieldSerializers() {
        ValueSerializer giftSerializer = NullableSerializers.nullable(AuthFlowGiftSerializer.INSTANCE);
        ValueSerializer nicknameSerializer = NullableSerializers.nullable(TextSerializer.INSTANCE);
        // The order must match descriptor indices 0–2.
        return new ValueSerializer[]{FlagSerializer.INSTANCE, giftSerializer, nicknameSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
