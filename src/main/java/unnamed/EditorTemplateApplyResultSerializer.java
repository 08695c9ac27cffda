/*
 * Converts EditorTemplateApplyResult objects to and from a structured form described by a
 * 19-element TypeDescriptor, built once in the static initializer and shared through INSTANCE.
 * getChildren lists one element serializer per descriptor index, and deserialize and serialize
 * walk the same indices, so the descriptor, the children array and both methods must keep the same
 * order. deserialize gathers each element into a local plus a presence bit mask before handing all
 * of them to the EditorTemplateApplyResult constructor; serialize delegates part of the writing to
 * BaseUserInfo.write$Self and writes the template fields itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.EditorTemplateApplyResult;

import java.util.Set;

import kotlin.Lazy;

public final class EditorTemplateApplyResultSerializer implements ParentTreeNode {
    public static final EditorTemplateApplyResultSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        EditorTemplateApplyResultSerializer editorTemplateApplyResultSerializer = new EditorTemplateApplyResultSerializer();
        INSTANCE = editorTemplateApplyResultSerializer;
        // The count 19 must equal the number of addElement calls that follow; each call's position
        // becomes that element's index in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.EditorTemplateApplyResult", editorTemplateApplyResultSerializer, 19);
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
        // The boolean marks whether an element may be absent: indices 0 to 13 and fail_reason at
        // 18 are optional, while template_type, template_id, apply_scope and apply_result at 14 to
        // 17 are required.
        pluginGeneratedSerialDescriptor.addElement("template_type", false);
        pluginGeneratedSerialDescriptor.addElement("template_id", false);
        pluginGeneratedSerialDescriptor.addElement("apply_scope", false);
        pluginGeneratedSerialDescriptor.addElement("apply_result", false);
        pluginGeneratedSerialDescriptor.addElement("fail_reason", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        // Entry 8 of the lazy childSerializers array supplies the user_tags serializer, the same
        // one deserialize uses for index 8, where the value is cast to Set.
        Lazy[] lazyArr = EditorTemplateApplyResult.childSerializers;
        Serializer serializer4 = (Serializer) lazyArr[8].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position matches element index; the entries wrapped by
        // CoroutineUtils.asSharedIfNeeded are exactly those deserialize reads with readMessage and
        // a prior value (0 to 3, 7 to 9, 11, 12 and 18), while the plain stringSerializer entries
        // are read with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(serializer4), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        // Every element below is read through this reader, and clear is called on it once the loop
        // ends.
        FieldReader c = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = EditorTemplateApplyResult.childSerializers;
        Set set = null;
        String str = null;
        String str2 = null;
        // bit mask of the elements that were read
        int i2 = 0;
        String str3 = null;
        UserType userType = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        Integer num = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        boolean z2 = true;
        while (z2) {
            // Each pass gets the next element index and -1 ends the loop, so elements may arrive
            // in any order and any subset of them may be present.
            int index = c.getSerializedSize(descriptor2);
            switch (index) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    // readMessage receives the value read so far for the element, null at first,
                    // so a repeated index hands the earlier value back in.
                    str = (String) c.readMessage(descriptor2, 0, StringSerializer.INSTANCE, str);
                    // Each case sets bit 1 << index; for example reading only uid, template_type
                    // and apply_result gives 1 | 16384 | 131072 = 147457.
                    i2 |= 1;
                    break;
                case 1:
                    userType = (UserType) c.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    i2 |= 2;
                    break;
                case 2:
                    str2 = (String) c.readMessage(descriptor2, 2, StringSerializer.INSTANCE, str2);
                    i2 |= 4;
                    break;
                case 3:
                    str3 = (String) c.readMessage(descriptor2, 3, StringSerializer.INSTANCE, str3);
                    i2 |= 8;
                    break;
                case 4:
                    str4 = c.readString(descriptor2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str5 = c.readString(descriptor2, 5);
                    i2 |= 32;
                    break;
                case 6:
                    str6 = c.readString(descriptor2, 6);
                    i2 |= 64;
                    break;
                case 7:
                    str7 = (String) c.readMessage(descriptor2, 7, StringSerializer.INSTANCE, str7);
                    i2 |= 128;
                    break;
                case 8:
                    set = (Set) c.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), set);
                    i2 |= 256;
                    break;
                case 9:
                    num = (Integer) c.readMessage(descriptor2, 9, IntSerializer.INSTANCE, num);
                    i2 |= 512;
                    break;
                case 10:
                    str8 = c.readString(descriptor2, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    str9 = (String) c.readMessage(descriptor2, 11, StringSerializer.INSTANCE, str9);
                    i2 |= 2048;
                    break;
                case 12:
                    str10 = (String) c.readMessage(descriptor2, 12, StringSerializer.INSTANCE, str10);
                    i2 |= 4096;
                    break;
                case 13:
                    str11 = c.readString(descriptor2, 13);
                    i2 |= 8192;
                    break;
                case 14:
                    str12 = c.readString(descriptor2, 14);
                    i2 |= 16384;
                    break;
                case 15:
                    str13 = c.readString(descriptor2, 15);
                    i2 |= 32768;
                    break;
                case 16:
                    str14 = c.readString(descriptor2, 16);
                    i2 |= 65536;
                    break;
                case 17:
                    str15 = c.readString(descriptor2, 17);
                    i2 |= 131072;
                    break;
                case 18:
                    str16 = (String) c.readMessage(descriptor2, 18, StringSerializer.INSTANCE, str16);
                    i2 |= 262144;
                    break;
                default:
                    // An index outside 0 to 18 goes to DecodingErrors.unknownIndex, after which
                    // the method returns null without calling clear.
                    DecodingErrors.unknownIndex(index);
                    return null;
            }
        }
        c.clear(descriptor2);
        // Elements never read stay null, and the mask passed first tells the constructor which of
        // the 19 were actually present.
        return new EditorTemplateApplyResult(i2, str, userType, str2, str3, str4, str5, str6, str7, set, num, str8, str9, str10, str11, str12, str13, str14, str15, str16);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        EditorTemplateApplyResult editorTemplateApplyResult = (EditorTemplateApplyResult) value;
        // getClass() throws NullPointerException when value is null, so nothing is written for a
        // null value.
        editorTemplateApplyResult.getClass();
        TypeDescriptor descriptor2 = getDescriptor();
        StructuredEncoder c = encoder.beginStructure(descriptor2);
        // This method writes only indices 14 to 18 itself; the rest is left to
        // BaseUserInfo.write$Self, which gets the same encoder and descriptor.
        BaseUserInfo.write$Self(editorTemplateApplyResult, c, descriptor2);
        // The four required template strings are written on every call.
        c.encodeString(descriptor2, 14, editorTemplateApplyResult.templateType);
        c.encodeString(descriptor2, 15, editorTemplateApplyResult.templateId);
        c.encodeString(descriptor2, 16, editorTemplateApplyResult.applyScope);
        c.encodeString(descriptor2, 17, editorTemplateApplyResult.applyResult);
        // fail_reason is written only when the encoder asks for defaults or the reason is
        // non-null, so a null reason is left out unless defaults are wanted.
        if (c.shouldEncodeElementDefault(descriptor2) || editorTemplateApplyResult.failReason != null) {
            c.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, editorTemplateApplyResult.failReason);
        }
        c.endStructure(descriptor2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
