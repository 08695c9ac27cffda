/*
 * Serializer for the binding-click event, whose fifteen elements are the fourteen common user
 * fields plus a required scene at index 14. Deserialize pulls element indices from
 * getSerializedSize until -1, records each value and its bit in a mask, closes the reader with
 * clear, and hands the mask and values to the event's constructor in index order. Serialize lets
 * BaseUserInfo.write$Self emit the common part, then encodes scene with the serializer from slot
 * 14 of the event's lazy serializer array. getChildren, the descriptor and the decode cases share
 * one index numbering.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.WeChatBindingClick;
import com.rennovel.vlogger.android.bi.WeChatBindingScene;

import java.util.Set;

import kotlin.Lazy;

public final class WeChatBindingClickSerializer implements ParentTreeNode {
    /**
     * Must precede the static block, since the descriptor constructor receives this instance.
     */
    public static final WeChatBindingClickSerializer INSTANCE = new WeChatBindingClickSerializer();

    private static final TypeDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = WeChatBindingClickSerializer.descriptor;
        FieldReader compositeDecoder = decoder.beginStructure(serialDesc);
        // Per-index lazy serializers; slot 8 decodes the tag set and slot 14 the scene.
        Lazy[] serializers = WeChatBindingClick.childSerializers;
        boolean reading = true;
        String uid = null;
        String deviceId = null;
        Integer docVersion = null;
        Set userTags = null;
        WeChatBindingScene scene = null;
        String countryName = null;
        // Bit n is set once element n is read; uid plus scene alone gives 1 | 16384 = 16385, and
        // all fifteen give 32767.
        int i = 0;
        String groupName = null;
        UserType userType = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String blankKey = null;
        String channel = null;
        String currentPage = null;
        while (reading) {
            // Any index from 0 to 14 may come in any order; -1 stops the loop.
            int decodeElementIndex = compositeDecoder.getSerializedSize(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // readMessage takes the current value as its previous one, and these cases
                    // match the wrapped entries in getChildren.
                    uid = (String) compositeDecoder.readMessage(serialDesc, 0, StringSerializer.INSTANCE, uid);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.readMessage(serialDesc, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    deviceId = (String) compositeDecoder.readMessage(serialDesc, 2, StringSerializer.INSTANCE, deviceId);
                    i |= 4;
                    break;
                case 3:
                    groupName = (String) compositeDecoder.readMessage(serialDesc, 3, StringSerializer.INSTANCE, groupName);
                    i |= 8;
                    break;
                case 4:
                    // Plain readString is used for indices 4, 5, 6, 10 and 13, matching the
                    // unwrapped String entries in getChildren.
                    version = compositeDecoder.readString(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.readString(serialDesc, 5);
                    i |= 32;
                    break;
                case 6:
                    platform = compositeDecoder.readString(serialDesc, 6);
                    i |= 64;
                    break;
                case 7:
                    countryName = (String) compositeDecoder.readMessage(serialDesc, 7, StringSerializer.INSTANCE, countryName);
                    i |= 128;
                    break;
                case 8:
                    userTags = (Set) compositeDecoder.readMessage(serialDesc, 8, (Serializer) serializers[8].getValue(), userTags);
                    i |= 256;
                    break;
                case 9:
                    docVersion = (Integer) compositeDecoder.readMessage(serialDesc, 9, IntSerializer.INSTANCE, docVersion);
                    i |= 512;
                    break;
                case 10:
                    type = compositeDecoder.readString(serialDesc, 10);
                    i |= 1024;
                    break;
                case 11:
                    currentPage = (String) compositeDecoder.readMessage(serialDesc, 11, StringSerializer.INSTANCE, currentPage);
                    i |= 2048;
                    break;
                case 12:
                    channel = (String) compositeDecoder.readMessage(serialDesc, 12, StringSerializer.INSTANCE, channel);
                    i |= 4096;
                    break;
                case 13:
                    blankKey = compositeDecoder.readString(serialDesc, 13);
                    i |= 8192;
                    break;
                case 14:
                    // Scene is the one element read with readGroup, using the slot 14 serializer
                    // and the prior scene value.
                    scene = (WeChatBindingScene) compositeDecoder.readGroup(serialDesc, 14, (Serializer) serializers[14].getValue(), scene);
                    i |= 16384;
                    break;
                default:
                    // UnknownFieldHandler receives the stray index; should that call return, the
                    // method answers null.
                    UnknownFieldHandler.handleUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // clear closes the structure opened by beginStructure, after the last element has been
        // read.
        compositeDecoder.clear(serialDesc);
        // Arguments run in element index order, which differs from the order the locals were
        // declared above.
        return new WeChatBindingClick(i, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, blankKey, scene);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object obj) {
        WeChatBindingClick click = (WeChatBindingClick) obj;
        // Throws NullPointerException for a null event before the structure is opened.
        click.getClass();
        TypeDescriptor serialDesc = WeChatBindingClickSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // BaseUserInfo.write$Self writes into this same output and descriptor, ahead of scene.
        BaseUserInfo.write$Self(click, output, serialDesc);
        // Scene is encoded unconditionally, matching its non-optional flag in the descriptor, with
        // the same slot 14 serializer that decoding uses.
        output.encodeSerializableElement(serialDesc, 14, (Serializer) WeChatBindingClick.childSerializers[14].getValue(), click.scene);
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always returns the shared empty array from GraphicsUtils.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] serializers = WeChatBindingClick.childSerializers;
        // The last entry, for scene, is the bare slot 14 serializer, while the entries matching
        // readMessage cases are wrapped with asSharedIfNeeded.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, (Serializer) serializers[14].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.WeChatBindingClick", INSTANCE, 15);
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
        pluginGeneratedSerialDescriptor.addElement("", true);
        // Only scene is marked non-optional; all fourteen earlier elements are optional.
        pluginGeneratedSerialDescriptor.addElement("scene", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
