/*
 * kotlinx-serialization serializer for WeChatAuthorizationResult, describing sixteen named
 * elements through one static descriptor. Decoding reads elements in whatever order the decoder
 * reports them, records each one seen as a bit in a mask, and passes the mask and the values to
 * the WeChatAuthorizationResult constructor. Encoding writes scene and auth_result directly and
 * leaves everything else to BaseUserInfo.write$Self. getChildren lists the per-element serializers
 * in index order, matching both the descriptor and the decode cases.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.WeChatAuthorizationOutcome;
import com.rennovel.vlogger.android.bi.WeChatAuthorizationResult;
import com.rennovel.vlogger.android.bi.WeChatAuthorizationScene;

import java.util.Set;

import kotlin.Lazy;

public final class WeChatAuthorizationResultSerializer implements ParentTreeNode {
    public static final WeChatAuthorizationResultSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, which takes it as its second constructor
        // argument.
        WeChatAuthorizationResultSerializer weChatAuthorizationResultSerializer = new WeChatAuthorizationResultSerializer();
        INSTANCE = weChatAuthorizationResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.WeChatAuthorizationResult", weChatAuthorizationResultSerializer, 16);
        // The boolean marks an element as optional: indices 0 to 13 may be absent from the input,
        // while scene (14) and auth_result (15) are required.
        pluginGeneratedSerialDescriptor.addElement("uid", true);
        pluginGeneratedSerialDescriptor.addElement("user_type", true);
        pluginGeneratedSerialDescriptor.addElement("device_id", true);
        pluginGeneratedSerialDescriptor.addElement("group_name", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("country_name", true);
        pluginGeneratedSerialDescriptor.addElement("user_tags", true);
        pluginGeneratedSerialDescriptor.addElement("doc_version", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("current_page", true);
        pluginGeneratedSerialDescriptor.addElement("channel", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("scene", false);
        pluginGeneratedSerialDescriptor.addElement("auth_result", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        // Entries 8, 14 and 15 of childSerializers are Lazy holders, resolved through getValue
        // where they are used.
        Lazy[] lazyArr = WeChatAuthorizationResult.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor. Elements 0-3, 7-9, 11 and 12 go through
        // CoroutineUtils.asSharedIfNeeded; these are the same elements deserialize reads with
        // decodeNullableSerializableElement. Elements 4-6, 10 and 13 are plain strings read with
        // decodeStringElement, and 14 and 15 use the lazy serializers for the scene and outcome
        // types.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, (Serializer) lazyArr[14].getValue(), (Serializer) lazyArr[15].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty serializer array from GraphicsUtils.
        return GraphicsUtils.emptySerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FlexibleTypeDeserializer beginStructure = decoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = WeChatAuthorizationResult.childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        Set set2 = null;
        Integer num2 = null;
        WeChatAuthorizationScene weChatAuthorizationScene2 = null;
        WeChatAuthorizationOutcome weChatAuthorizationOutcome = null;
        UserType userType2 = null;
        // The loop runs until the decoder returns -1. i3 collects bit n for each index n that is
        // read.
        boolean z = true;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value read so far is handed back as the previous value, which the
                    // decoder gets if the same key appears again.
                    str9 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 0, StringSerializer.INSTANCE, str9);
                    i3 |= 1;
                    break;
                case 1:
                    userType2 = (UserType) beginStructure.decodeNullableSerializableElement(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType2);
                    i3 |= 2;
                    break;
                case 2:
                    str18 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str18);
                    i3 |= 4;
                    break;
                case 3:
                    str17 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str17);
                    i3 |= 8;
                    break;
                case 4:
                    // Non-null string elements use decodeStringElement, which takes no previous
                    // value.
                    str3 = beginStructure.decodeStringElement(typeDescriptor, 4);
                    i3 |= 16;
                    break;
                case 5:
                    str2 = beginStructure.decodeStringElement(typeDescriptor, 5);
                    i3 |= 32;
                    break;
                case 6:
                    str16 = beginStructure.decodeStringElement(typeDescriptor, 6);
                    i3 |= 64;
                    break;
                case 7:
                    str = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 7, StringSerializer.INSTANCE, str);
                    i3 |= 128;
                    break;
                case 8:
                    set2 = (Set) beginStructure.decodeNullableSerializableElement(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), set2);
                    i3 |= 256;
                    break;
                case 9:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(typeDescriptor, 9, IntSerializer.INSTANCE, num2);
                    i3 |= 512;
                    break;
                case 10:
                    str12 = beginStructure.decodeStringElement(typeDescriptor, 10);
                    i3 |= 1024;
                    break;
                case 11:
                    str10 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 11, StringSerializer.INSTANCE, str10);
                    i3 |= 2048;
                    break;
                case 12:
                    str11 = (String) beginStructure.decodeNullableSerializableElement(typeDescriptor, 12, StringSerializer.INSTANCE, str11);
                    i3 |= 4096;
                    break;
                case 13:
                    str13 = beginStructure.decodeStringElement(typeDescriptor, 13);
                    i3 |= 8192;
                    break;
                case 14:
                    // Required elements use decodeSerializableElement rather than the nullable
                    // variant.
                    weChatAuthorizationScene2 = (WeChatAuthorizationScene) beginStructure.decodeSerializableElement(typeDescriptor, 14, (Serializer) lazyArr[14].getValue(), weChatAuthorizationScene2);
                    i3 |= 16384;
                    break;
                case 15:
                    weChatAuthorizationOutcome = (WeChatAuthorizationOutcome) beginStructure.decodeSerializableElement(typeDescriptor, 15, (Serializer) lazyArr[15].getValue(), weChatAuthorizationOutcome);
                    i3 |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 goes to throwUnknownIndex, and the return null
                    // after it leaves without building an object.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.clear(typeDescriptor);
        // Example: input holding only scene and auth_result gives i3 = 16384 | 32768 = 49152, and
        // every other argument stays null. After the mask, the arguments follow element order even
        // though the local names do not: str9 is element 0 and str is element 7.
        return new WeChatAuthorizationResult(i3, str9, userType2, str18, str17, str3, str2, str16, str, set2, num2, str12, str10, str11, str13, weChatAuthorizationScene2, weChatAuthorizationOutcome);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        WeChatAuthorizationResult weChatAuthorizationResult = (WeChatAuthorizationResult) obj;
        // Null-checks the value before the structure is opened.
        weChatAuthorizationResult.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        FlexibleTypeSerializer beginStructure = serialEncoder.beginStructure(typeDescriptor);
        // This method encodes only elements 14 and 15 itself; this call, made first with the same
        // encoder and descriptor, handles anything else that is written.
        BaseUserInfo.write$Self(weChatAuthorizationResult, beginStructure, typeDescriptor);
        Lazy[] lazyArr = WeChatAuthorizationResult.childSerializers;
        beginStructure.encodeSerializableElement(typeDescriptor, 14, (Serializer) lazyArr[14].getValue(), weChatAuthorizationResult.scene);
        beginStructure.encodeSerializableElement(typeDescriptor, 15, (Serializer) lazyArr[15].getValue(), weChatAuthorizationResult.authResult);
        // Closes the structure after both required elements are written.
        beginStructure.endStructure(typeDescriptor);
    }
}
