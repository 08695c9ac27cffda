/*
 * kotlinx.serialization serializer that maps a three-field binding status response to and from
 * BindingData. deserialize reads elements in whatever order the decoder yields them and records
 * each index it sees in a bit mask, which goes to the BindingData constructor. serialize leaves
 * out any field still at its default (false or null) unless the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;

public final class WechatBindingStatusResponseSerializer implements GeneratedSerializer {
    public static final WechatBindingStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WechatBindingStatusResponseSerializer wechatBindingStatusResponseSerializer = new WechatBindingStatusResponseSerializer();
        INSTANCE = wechatBindingStatusResponseSerializer;
        // The element count 3 matches the three addElement calls; every element is optional, so
        // any of them may be missing from the input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.WechatBindingStatusResponse", wechatBindingStatusResponseSerializer, 3);
        generatedDescriptor.addElement("bound", true);
        generatedDescriptor.addElement("gift", true);
        generatedDescriptor.addElement("nickname", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        AuthFlowGift authFlowGift = null;
        String nickname = null;
        // Elements that are absent keep these defaults, and the mask tells the constructor which
        // ones were present; for example input holding only bound gives mask 1.
        boolean bound = false;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain.
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                bound = structure.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                authFlowGift = structure.decodeNullableSerializableElement(serialDescriptor, 1, AuthFlowGiftSerializer.INSTANCE, authFlowGift);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 raises UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                nickname = structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                mask |= 4;
            }
        }
        structure.endStructure(serialDescriptor);
        // The mask and the three decoded values go to BindingData in descriptor order.
        return new BindingData(mask, bound, authFlowGift, nickname);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BindingData bindingData = (BindingData) obj;
        // getClass() throws a NullPointerException for a null value before the structure is begun.
        bindingData.getClass();
        String nickname = bindingData.nickname;
        AuthFlowGift authFlowGift = bindingData.gift;
        boolean bound = bindingData.bound;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Each element is written only when shouldEncodeElementDefault is true or the value
        // differs from its default; for example bound=false, gift=null, nickname="x" writes only
        // index 2.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || bound) {
            structure.encodeBooleanElement(serialDescriptor, 0, bound);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || authFlowGift != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, AuthFlowGiftSerializer.INSTANCE, authFlowGift);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || nickname != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no generic parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable wrappers match the nullable gift and nickname elements, and the array follows
        // descriptor indices 0 to 2.
        KSerializer giftSerializer = BuiltinSerializersKt.getNullable(AuthFlowGiftSerializer.INSTANCE);
        KSerializer nicknameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, giftSerializer, nicknameSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
