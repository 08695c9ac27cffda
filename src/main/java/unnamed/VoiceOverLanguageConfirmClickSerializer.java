/*
 * A serializer for VoiceOverLanguageConfirmClick events. The static block builds one 15-element
 * descriptor: the first fourteen names are added with true and language_names with false.
 * deserialize reads elements by index in any order and records each one seen as a bit. serialize
 * writes elements 0-13 through BaseUserInfo.write$Self and then language_names. getChildren lists
 * the element serializers in the same index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.VoiceOverLanguageConfirmClick;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;

public final class VoiceOverLanguageConfirmClickSerializer implements ParentTreeNode {
    /**
     * Built once in the static block and shared by every deserialize, serialize and getDescriptor
     * call.
     */
    private static final TypeDescriptor descriptor;
    public static final VoiceOverLanguageConfirmClickSerializer instance;

    static {
        // The instance is assigned before the descriptor is built because the descriptor
        // constructor receives it.
        VoiceOverLanguageConfirmClickSerializer serializer = new VoiceOverLanguageConfirmClickSerializer();
        instance = serializer;
        // 15 is the element count. The order of the names below sets the indices 0-14 used by
        // deserialize, serialize and getChildren, so adding or reordering a name means changing
        // all of them together.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.aiavatar.VoiceOverLanguageConfirmClick", serializer, 15);
        serialDescriptor.j("uid", true);
        serialDescriptor.j("user_type", true);
        serialDescriptor.j("device_id", true);
        serialDescriptor.j("group_name", true);
        serialDescriptor.j("version", true);
        serialDescriptor.j("timestamp", true);
        serialDescriptor.j("platform", true);
        serialDescriptor.j("country_name", true);
        serialDescriptor.j("user_tags", true);
        serialDescriptor.j("doc_version", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("current_page", true);
        serialDescriptor.j("channel", true);
        serialDescriptor.j("id", true);
        serialDescriptor.j("language_names", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        // Each holder starts null and stays null when its element is absent from the input.
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String country = null;
        String timestamp = null;
        String platform = null;
        String timezone = null;
        Set tags = null;
        Integer version = null;
        String screenId = null;
        String category = null;
        String channelId = null;
        String eventId = null;
        List list = null;
        TypeDescriptor descriptor = VoiceOverLanguageConfirmClickSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        // lazySerializers supplies the serializers for element 8 (the tag set) and element 14 (the
        // list); the other elements use fixed serializers.
        Lazy[] serializers = VoiceOverLanguageConfirmClick.lazySerializers;
        int running = 1;
        // Bit i is set when element i is read. For example, reading only uid and language_names
        // gives 0x1 | 0x4000 = 0x4001, which is passed to the constructor.
        int bitmap = 0;
        while (running != 0) {
            // The value switched on is the next element index; -1 ends the loop.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0: {
                    // Elements read with readMessage also pass the current value in. A repeated
                    // index reads again and overwrites the holder.
                    uid = (String) reader.readMessage(descriptor, 0, qoc.a, uid);
                    bitmap |= 0x1;
                    break;
                }
                case 1: {
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    bitmap |= 0x2;
                    break;
                }
                case 2: {
                    deviceId = (String) reader.readMessage(descriptor, 2, qoc.a, deviceId);
                    bitmap |= 0x4;
                    break;
                }
                case 3: {
                    groupName = (String) reader.readMessage(descriptor, 3, qoc.a, groupName);
                    bitmap |= 0x8;
                    break;
                }
                case 4: {
                    // Elements 4, 5, 6, 10 and 13 are read as plain strings with readString
                    // instead of readMessage.
                    country = reader.readString(descriptor, 4);
                    bitmap |= 0x10;
                    break;
                }
                case 5: {
                    timestamp = reader.readString(descriptor, 5);
                    bitmap |= 0x20;
                    break;
                }
                case 6: {
                    platform = reader.readString(descriptor, 6);
                    bitmap |= 0x40;
                    break;
                }
                case 7: {
                    timezone = (String) reader.readMessage(descriptor, 7, qoc.a, timezone);
                    bitmap |= 0x80;
                    break;
                }
                case 8: {
                    tags = (Set) reader.readMessage(descriptor, 8, (Serializer) serializers[8].getValue(), tags);
                    bitmap |= 0x100;
                    break;
                }
                case 9: {
                    version = (Integer) reader.readMessage(descriptor, 9, fa7.a, version);
                    bitmap |= 0x200;
                    break;
                }
                case 10: {
                    screenId = reader.readString(descriptor, 10);
                    bitmap |= 0x400;
                    break;
                }
                case 11: {
                    category = (String) reader.readMessage(descriptor, 11, qoc.a, category);
                    bitmap |= 0x800;
                    break;
                }
                case 12: {
                    channelId = (String) reader.readMessage(descriptor, 12, qoc.a, channelId);
                    bitmap |= 0x1000;
                    break;
                }
                case 13: {
                    eventId = reader.readString(descriptor, 13);
                    bitmap |= 0x2000;
                    break;
                }
                case 14: {
                    // Element 14, language_names, is the only one read with readGroup.
                    list = (List) reader.readGroup(descriptor, 14, (Serializer) serializers[14].getValue(), list);
                    bitmap |= 0x4000;
                    break;
                }
                default:
                    // Any index outside -1..14 is reported through ErrorReporter.handleUnknown,
                    // and deserialize returns null.
                    ErrorReporter.handleUnknown(index);
                    return null;
            }
        }
        reader.clear(descriptor);
        // Arguments follow the descriptor order after bitmap; elements never read are passed as
        // null.
        return new VoiceOverLanguageConfirmClick(bitmap, uid, userType, deviceId, groupName, country, timestamp, platform, timezone, tags, version, screenId, category, channelId, eventId, list);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        VoiceOverLanguageConfirmClick click = (VoiceOverLanguageConfirmClick) value;
        TypeDescriptor descriptor = VoiceOverLanguageConfirmClickSerializer.descriptor;
        StructuredEncoder structure = encoder.beginStructure(descriptor);
        // Only element 14 is encoded in this method, so it and the base writer must agree on
        // indices.
        BaseUserInfo.write$Self(click, structure, descriptor);
        structure.encodeSerializableElement(descriptor, 14, (Serializer) VoiceOverLanguageConfirmClick.lazySerializers[14].getValue(), click.languageNames);
        // Closes the structure opened by beginStructure above.
        structure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // One serializer per element in index order, matching deserialize. The readString elements
        // (4, 5, 6, 10, 13) and element 14 are listed as they are; every other element is wrapped
        // with CoroutineUtils.asSharedIfNeeded.
        Lazy[] serializers = VoiceOverLanguageConfirmClick.lazySerializers;
        return new Serializer[] {
                CoroutineUtils.asSharedIfNeeded(qoc.a),
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(qoc.a),
                CoroutineUtils.asSharedIfNeeded(qoc.a),
                qoc.a,
                qoc.a,
                qoc.a,
                CoroutineUtils.asSharedIfNeeded(qoc.a),
                CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()),
                CoroutineUtils.asSharedIfNeeded(fa7.a),
                qoc.a,
                CoroutineUtils.asSharedIfNeeded(qoc.a),
                CoroutineUtils.asSharedIfNeeded(qoc.a),
                qoc.a,
                (Serializer) serializers[14].getValue()
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
