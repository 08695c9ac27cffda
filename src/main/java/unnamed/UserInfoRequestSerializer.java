/*
 * Converts a UserInfoRequest to and from a kotlinx.serialization structure of seven string fields.
 * The descriptor built in the static block fixes the names and indexes: avatar, name, phone and
 * wxaccount are nullable, token and uid are plain strings, and display_id is nullable and the only
 * optional element. deserialize records each index it reads as a bit in a mask, which it passes to
 * the constructor together with the values. serialize writes the fields back in index order, and
 * childSerializers lists the matching serializer for each index.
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

public final class UserInfoRequestSerializer implements GeneratedSerializer {
    public static final UserInfoRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserInfoRequestSerializer userInfoRequestSerializer = new UserInfoRequestSerializer();
        INSTANCE = userInfoRequestSerializer;
        // 7 is the element count. Each addElement call takes the next index, so the order here has
        // to match the indexes used in deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.request.UserInfoRequest", userInfoRequestSerializer, 7);
        generated.addElement("avatar", false);
        generated.addElement("name", false);
        generated.addElement("phone", false);
        generated.addElement("wxaccount", false);
        generated.addElement("token", false);
        generated.addElement("uid", false);
        // The only element marked optional, so input may leave it out and serialize may skip it.
        generated.addElement("display_id", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        boolean hasMoreElements = true;
        int mask = 0;
        while (hasMoreElements) {
            // The loop runs until decodeElementIndex returns -1 (DECODE_DONE), so fields may
            // arrive in any order.
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    hasMoreElements = false;
                    break;
                case 0:
                    // Bit n of the mask marks index n as read: 1 avatar, 2 name, 4 phone, 8
                    // wxaccount, 16 token, 32 uid and 64 display_id. Input holding only token and
                    // uid gives 48.
                    mask |= 1;
                    // The current value is passed as previousValue, so a repeated key hands the
                    // decoder the earlier result for that field.
                    str = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    break;
                case 1:
                    mask |= 2;
                    str2 = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    break;
                case 2:
                    mask |= 4;
                    str3 = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    break;
                case 3:
                    mask |= 8;
                    str4 = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    break;
                case 4:
                    mask |= 16;
                    // token and uid are read with decodeStringElement, so unlike the other five
                    // fields they have no nullable path.
                    str5 = composite.decodeStringElement(serialDescriptor, 4);
                    break;
                case 5:
                    mask |= 32;
                    str6 = composite.decodeStringElement(serialDescriptor, 5);
                    break;
                case 6:
                    str7 = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str7);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0..6 throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        composite.endStructure(serialDescriptor);
        // Fields that never arrived stay null here. The mask goes to the constructor with them,
        // carrying which indexes were read.
        return new UserInfoRequest(mask, str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserInfoRequest value = (UserInfoRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.avatar);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.name);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.phone);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.wxaccount);
        // token and uid are always written, as non-null strings.
        composite.encodeStringElement(serialDescriptor, 4, value.token);
        composite.encodeStringElement(serialDescriptor, 5, value.uid);
        // display_id is written only when the format asks for defaults or the value is not null,
        // so a null displayId is otherwise left out.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || value.displayId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.displayId);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the indexes. Every field except token and uid is wrapped with
        // getNullable, matching how deserialize reads them.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
