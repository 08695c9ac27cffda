/*
 * Encodes and decodes TalkingPhotoInsufficientCoinPopupShow events through a descriptor of 16
 * named elements. serialize has BaseUserInfo.write$Self handle the inherited part and then writes
 * indexes 14 and 15, generate_mode and popup_type, itself. getChildren lists one serializer per
 * index in descriptor order. deserialize accepts elements in whatever order the decoder reports
 * them, sets one bit per index seen, and passes that mask with the values to the event's
 * constructor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoInsufficientCoinPopupShow;

import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TalkingPhotoInsufficientCoinPopupShowSerializer implements ParentTreeNode {
    /**
     * This single instance is also passed to the descriptor as the serializer that owns it.
     */
    public static final TalkingPhotoInsufficientCoinPopupShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared GraphicsUtils.EMPTY array instead of the per-element serializers
        // listed by getChildren.
        Serializer[] empty;
        empty = GraphicsUtils.EMPTY;
        return empty;
    }

    static {
        TalkingPhotoInsufficientCoinPopupShowSerializer talkingPhotoInsufficientCoinPopupShowSerializer = new TalkingPhotoInsufficientCoinPopupShowSerializer();
        INSTANCE = talkingPhotoInsufficientCoinPopupShowSerializer;
        // The count of 16 must equal the number of addElement calls below and the index range used
        // by serialize, deserialize and getChildren.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoInsufficientCoinPopupShow", talkingPhotoInsufficientCoinPopupShowSerializer, 16);
        // The flag is true for the first fourteen elements and false only for generate_mode and
        // popup_type.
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
        pluginGeneratedSerialDescriptor.addElement("generate_mode", false);
        pluginGeneratedSerialDescriptor.addElement("popup_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        TalkingPhotoInsufficientCoinPopupShow talkingPhotoInsufficientCoinPopupShow = (TalkingPhotoInsufficientCoinPopupShow) value;
        // Any object that is not this event type fails at the cast, before the null check is
        // reached.
        Intrinsics.checkNotNullParameter(talkingPhotoInsufficientCoinPopupShow, "value");
        TypeDescriptor typeDescriptor = descriptor;
        // Every write goes through this structured encoder, between beginStructure and
        // endStructure.
        StructuredEncoder structuredEncoder = encoder.beginStructure(typeDescriptor);
        BaseUserInfo.write$Self(talkingPhotoInsufficientCoinPopupShow, structuredEncoder, typeDescriptor);
        // Indexes 14 and 15 must follow the addElement order, generate_mode first and popup_type
        // second.
        structuredEncoder.encodeString(typeDescriptor, 14, talkingPhotoInsufficientCoinPopupShow.generateMode);
        structuredEncoder.encodeString(typeDescriptor, 15, talkingPhotoInsufficientCoinPopupShow.popupType);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildren() {
        // Slot 8, user_tags, takes its serializer from the event's table of Lazy values, so that
        // serializer is created on first access.
        Lazy[] lazyArr = TalkingPhotoInsufficientCoinPopupShow.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries wrapped in asSharedIfNeeded sit at indexes 0 to 3, 7 to 9, 11 and 12, which
        // are exactly the indexes deserialize reads with readMessage. The bare string serializers
        // at 4 to 6, 10 and 13 to 15 match the indexes it reads with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader structuredDecoder = decoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = TalkingPhotoInsufficientCoinPopupShow.serializers;
        // Every value starts as null, so an element missing from the input reaches the constructor
        // as null with its bit in i left clear.
        Set userTags = null;
        String deviceId = null;
        String currentPage = null;
        String platform = null;
        String popupType = null;
        UserType userType = null;
        Integer docVersion = null;
        String channel = null;
        String version = null;
        String type = null;
        String generateMode = null;
        String timestamp = null;
        String id = null;
        String uid = null;
        String countryName = null;
        String groupName = null;
        // Bit n of i is set when index n is decoded. For example, reading only uid and popup_type
        // gives 1 | 32768 = 32769.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            // The call returns the next element index; -1 ends the loop.
            int elementIndex = structuredDecoder.getSerializedSize(typeDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Reading an index a second time overwrites the variable, and its bit simply
                    // stays set.
                    uid = (String) structuredDecoder.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    i |= 1;
                    break;
                case 1:
                    userType = (UserType) structuredDecoder.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    i |= 2;
                    break;
                case 2:
                    deviceId = (String) structuredDecoder.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    i |= 4;
                    break;
                case 3:
                    groupName = (String) structuredDecoder.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    i |= 8;
                    break;
                case 4:
                    // Plain string elements are read with readString, with no serializer and no
                    // previous value.
                    version = structuredDecoder.readString(typeDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = structuredDecoder.readString(typeDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    platform = structuredDecoder.readString(typeDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    countryName = (String) structuredDecoder.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    i |= 128;
                    break;
                case 8:
                    // user_tags is decoded with the same lazily created serializer that
                    // getChildren lists at slot 8.
                    userTags = (Set) structuredDecoder.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    i |= 256;
                    break;
                case 9:
                    docVersion = (Integer) structuredDecoder.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    i |= 512;
                    break;
                case 10:
                    type = structuredDecoder.readString(typeDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    currentPage = (String) structuredDecoder.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    i |= 2048;
                    break;
                case 12:
                    channel = (String) structuredDecoder.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    i |= 4096;
                    break;
                case 13:
                    id = structuredDecoder.readString(typeDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    generateMode = structuredDecoder.readString(typeDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    popupType = structuredDecoder.readString(typeDescriptor, 15);
                    i |= 32768;
                    break;
                // An index outside 0 to 15 goes to handleUnknownField, and the method then returns
                // null, so clear below is never reached.
                default:
                    UnknownFieldHandler.handleUnknownField(elementIndex);
                    return null;
            }
        }
        // clear runs only after the loop has seen -1.
        structuredDecoder.clear(typeDescriptor);
        // The mask comes first, followed by the sixteen values in index order from 0 to 15.
        return new TalkingPhotoInsufficientCoinPopupShow(i, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, generateMode, popupType);
    }
}
