/*
 * Serializes VipBenefitButtonAction objects with kotlinx.serialization as six optional, nullable
 * string fields whose wire names differ from the property names. deserialize accepts the fields in
 * any order, tracks which ones arrived in a bitmask, and passes that mask first to the
 * VipBenefitButtonAction constructor. serialize writes a field only when it is non-null or the
 * format requests defaults, so null fields are left out of the output.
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

public final class VipBenefitButtonActionSerializer
implements GeneratedSerializer {
    public static final VipBenefitButtonActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VipBenefitButtonActionSerializer vipBenefitButtonActionSerializer;
        INSTANCE = vipBenefitButtonActionSerializer = new VipBenefitButtonActionSerializer();
        // Element indices map as follows: 0 action_type to actionType, 1 url to url, 2 app_link to
        // appLink, 3 miniapp_id to miniprogramId, 4 path to miniprogramPath, and 5 web_content to
        // webContent. Both methods rely on this order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.VipBenefitButtonAction", (GeneratedSerializer)vipBenefitButtonActionSerializer, 6);
        serialDescriptor.addElement("action_type", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("app_link", true);
        serialDescriptor.addElement("miniapp_id", true);
        serialDescriptor.addElement("path", true);
        serialDescriptor.addElement("web_content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(typeDescriptor);
        // The locals do not follow index order: object3 holds index 0, object2 index 1, object4
        // index 2, object5 index 3, object6 index 4 and object index 5. Keep this mapping in step
        // when editing the cases or the constructor call.
        Object object = null;
        Object object2 = object;
        Object object3 = object2;
        Object object4 = object3;
        Object object5 = object4;
        Object object6 = object5;
        // n gets bit i when element i is read, so input holding only action_type and url ends with
        // n = 0b11 = 3, and the constructor receives null for the other four fields.
        int n = 0;
        boolean bl = true;
        while (bl) {
            int n2 = fieldReader.decodeElementIndex(typeDescriptor);
            switch (n2) {
                default: {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(n2);
                }
                case 5: {
                    // Each case passes the local's current value as the previous value and sets
                    // that element's bit in n; web_content, for example, sets 0x20.
                    object = fieldReader.decodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, object);
                    n |= 0x20;
                    break;
                }
                case 4: {
                    object6 = fieldReader.decodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, object6);
                    n |= 0x10;
                    break;
                }
                case 3: {
                    object5 = fieldReader.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, object5);
                    n |= 8;
                    break;
                }
                case 2: {
                    object4 = fieldReader.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, object4);
                    n |= 4;
                    break;
                }
                case 1: {
                    object2 = fieldReader.decodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, object2);
                    n |= 2;
                    break;
                }
                case 0: {
                    object3 = fieldReader.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, object3);
                    n |= 1;
                    break;
                }
                case -1: {
                    // -1 signals the end of the structure; as the last case it needs no break, and
                    // the loop stops at its next check.
                    bl = false;
                }
            }
        }
        fieldReader.endStructure(typeDescriptor);
        // The mask comes first, followed by indices 0 to 5 in order.
        return new VipBenefitButtonAction(n, (String)object3, (String)object2, (String)object4, (String)object5, (String)object6, (String)object);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object object) {
        object = (VipBenefitButtonAction)object;
        // The fields are read into locals in reverse index order, then written from index 0
        // upward, starting with string7.
        String string2 = ((VipBenefitButtonAction)object).webContent;
        String string3 = ((VipBenefitButtonAction)object).miniprogramPath;
        String string4 = ((VipBenefitButtonAction)object).miniprogramId;
        String string5 = ((VipBenefitButtonAction)object).appLink;
        String string6 = ((VipBenefitButtonAction)object).url;
        String string7 = ((VipBenefitButtonAction)object).actionType;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // Each element is written only if shouldEncodeElementDefault returns true or the value is
        // non-null, so an action with only url set produces just the url element.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 0) || string7 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, string7);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || string6 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 1, StringSerializer.INSTANCE, string6);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 2) || string5 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, string5);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 3) || string4 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, string4);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 4) || string3 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 4, StringSerializer.INSTANCE, string3);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor, 5) || string2 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 5, StringSerializer.INSTANCE, string2);
        }
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer object = StringSerializer.INSTANCE;
        // Six nullable String serializers in index order, matching the null handling on both
        // sides.
        KSerializer serializer0 = BuiltinSerializersKt.getNullable(object);
        KSerializer serializer = BuiltinSerializersKt.getNullable(object);
        KSerializer serializer2 = BuiltinSerializersKt.getNullable(object);
        KSerializer serializer3 = BuiltinSerializersKt.getNullable(object);
        KSerializer serializer4 = BuiltinSerializersKt.getNullable(object);
        return new KSerializer[]{serializer0, serializer, serializer2, serializer3, serializer4, BuiltinSerializersKt.getNullable(object)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
