/*
 * A kotlinx serializer for WechatBindingStatus with three optional elements: bound as a boolean,
 * gift as a nullable WechatBindingGift and has_mobile_identity as a nullable Boolean. deserialize
 * accepts elements in any order, keeps false or null for absent ones, and passes a presence
 * bitmask to the WechatBindingStatus constructor. serialize leaves out elements holding false or
 * null unless the encoder asks for defaults. The single instance and its descriptor are built once
 * in the static block.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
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

public final class WechatBindingStatusSerializer implements GeneratedSerializer {
    public static final WechatBindingStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WechatBindingStatusSerializer serializer = new WechatBindingStatusSerializer();
        INSTANCE = serializer;
        // The true flags mark all three elements as optional, so input may omit any of them. The
        // count 3 must match the addElement calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.WechatBindingStatus", serializer, 3);
        desc.addElement("bound", true);
        desc.addElement("gift", true);
        desc.addElement("has_mobile_identity", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WechatBindingStatusSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WechatBindingStatusSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean z = true;
        // Bitmask of decoded elements: 1 for bound, 2 for gift and 4 for has_mobile_identity. For
        // example, input holding only bound and gift gives 1 | 2 = 3.
        int i2 = 0;
        // Values used when an element is absent: bound false, gift null and mobile identity null.
        boolean decodeBooleanElement = false;
        WechatBindingGift gift = null;
        Boolean mobileIdentity = null;
        while (z) {
            int w = c.decodeElementIndex(descriptor);
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            if (w == -1) {
                z = false;
            } else if (w == 0) {
                decodeBooleanElement = c.decodeBooleanElement(descriptor, 0);
                i2 |= 1;
            } else if (w == 1) {
                // The current gift is passed as the previous value, so if the key repeats, the
                // earlier decoded value is handed back to the decoder.
                gift = c.decodeNullableSerializableElement(descriptor, 1, WechatBindingGift.Companion.serializer(), gift);
                i2 |= 2;
            } else if (w == 2) {
                // The nullable Boolean wrapper keeps an explicit null distinct from the bound
                // element's plain false.
                mobileIdentity = c.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, mobileIdentity);
                i2 |= 4;
            } else {
                throw new UnknownFieldException(w);
            }
        }
        c.endStructure(descriptor);
        return new WechatBindingStatus(i2, decodeBooleanElement, gift, mobileIdentity);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WechatBindingStatus self = (WechatBindingStatus) obj;

        // Throws NullPointerException on a null argument before any structure is begun.
        self.getClass();
        // Mobile identity is read through its getter, while gift and bound are read directly from
        // fields.
        Boolean bool = self.getHas_mobile_identity();
        WechatBindingGift wechatBindingGift = self.gift;
        boolean z = self.bound;
        SerialDescriptor descriptor = WechatBindingStatusSerializer.descriptor;
        CompositeEncoder t = encoder.beginStructure(descriptor);
        // bound is written when true or when the format requests defaults. For example, bound
        // false, gift null and identity null with no default encoding produce an empty structure.
        if (t.shouldEncodeElementDefault(descriptor, 0) || z) {
            t.encodeBooleanElement(descriptor, 0, z);
        }
        // The nullable elements follow the same rule: null counts as the default and is skipped
        // unless defaults are requested.
        if (t.shouldEncodeElementDefault(descriptor, 1) || wechatBindingGift != null) {
            t.encodeNullableSerializableElement(descriptor, 1, WechatBindingGift.Companion.serializer(), wechatBindingGift);
        }
        if (t.shouldEncodeElementDefault(descriptor, 2) || bool != null) {
            t.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, bool);
        }
        t.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Index order must match the descriptor: plain boolean, then nullable wrappers for gift
        // and has_mobile_identity, matching the nullable decode calls.
        return new KSerializer[]{booleanSerializer, BuiltinSerializersKt.getNullable(WechatBindingGift.Companion.serializer()), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }
}
