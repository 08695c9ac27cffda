/*
 * Converts AIAvatarBgUpgradeShow events to and from a structured encoding by element index, using
 * one static descriptor that lists 16 named elements in a fixed order. deserialize asks the reader
 * for element indices until it gets -1, stores each value in a local and sets the matching bit in
 * a presence mask, then hands the mask and all values to the event constructor. serialize lets
 * BaseUserInfo.write$Self write the shared fields and then writes indices 14 and 15 itself.
 * getChildren returns one serializer per index, in the same order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUpgradeShow;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarBgUpgradeShowSerializer implements ParentTreeNode {
    /**
     * Created before the descriptor because the descriptor's constructor takes this instance as
     * its owner.
     */
    public static final AIAvatarBgUpgradeShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new AIAvatarBgUpgradeShowSerializer();
        // The final argument, 16, is the element count and has to equal the number of addElement
        // calls below; each call's position becomes that element's index.
        final PluginGeneratedSerialDescriptor parentTreeNode = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgUpgradeShow", AIAvatarBgUpgradeShowSerializer.INSTANCE, 16);
        parentTreeNode.addElement("uid", true);
        parentTreeNode.addElement("user_type", true);
        parentTreeNode.addElement("device_id", true);
        parentTreeNode.addElement("group_name", true);
        parentTreeNode.addElement("version", true);
        parentTreeNode.addElement("timestamp", true);
        parentTreeNode.addElement("platform", true);
        parentTreeNode.addElement("country_name", true);
        parentTreeNode.addElement("user_tags", true);
        parentTreeNode.addElement("doc_version", true);
        parentTreeNode.addElement("type", true);
        parentTreeNode.addElement("current_page", true);
        parentTreeNode.addElement("channel", true);
        parentTreeNode.addElement("id", true);
        // entry_source and vip_type are the only elements flagged false, and they are also the
        // only two that serialize writes directly rather than through BaseUserInfo.
        parentTreeNode.addElement("entry_source", false);
        parentTreeNode.addElement("vip_type", false);
        descriptor = parentTreeNode;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final TypeDescriptor descriptor2 = AIAvatarBgUpgradeShowSerializer.descriptor;
        final FieldReader reader = decoder.beginStructure(descriptor2);
        // Indexed by element index; only entry 8, the serializer for the user_tags set, is used
        // here, and it is fetched lazily through getValue.
        final Lazy[] serializers = AIAvatarBgUpgradeShow.serializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        boolean reading = true;
        String countryName = null;
        // Bit i is set once element i has been read, so reading only uid and vip_type gives 0x1 |
        // 0x8000 = 0x8001; the constructor receives this mask as its first argument.
        int presentMask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String entrySource = null;
        String vipType = null;
        while (reading) {
            // Returns the index of the next element to decode, or -1 once the structure is
            // exhausted.
            final int index = reader.getSerializedSize(descriptor2);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Elements read through readMessage (indices 0–3, 7–9, 11, 12) are exactly
                    // those wrapped by asSharedIfNeeded in getChildren; the current local is
                    // passed in as the previous value.
                    uid = (String) reader.readMessage(descriptor2, 0, StringSerializer.INSTANCE, uid);
                    presentMask |= 0x1;
                    break;
                }
                case 1: {
                    userType = (UserType) reader.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    presentMask |= 0x2;
                    break;
                }
                case 2: {
                    deviceId = (String) reader.readMessage(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    presentMask |= 0x4;
                    break;
                }
                case 3: {
                    groupName = (String) reader.readMessage(descriptor2, 3, StringSerializer.INSTANCE, groupName);
                    presentMask |= 0x8;
                    break;
                }
                case 4: {
                    // Indices 4–6, 10 and 13–15 use plain readString, matching the bare
                    // StringSerializer entries in getChildren.
                    version = reader.readString(descriptor2, 4);
                    presentMask |= 0x10;
                    break;
                }
                case 5: {
                    timestamp = reader.readString(descriptor2, 5);
                    presentMask |= 0x20;
                    break;
                }
                case 6: {
                    platform = reader.readString(descriptor2, 6);
                    presentMask |= 0x40;
                    break;
                }
                case 7: {
                    countryName = (String) reader.readMessage(descriptor2, 7, StringSerializer.INSTANCE, countryName);
                    presentMask |= 0x80;
                    break;
                }
                case 8: {
                    userTags = (Set) reader.readMessage(descriptor2, 8, (Serializer) serializers[8].getValue(), userTags);
                    presentMask |= 0x100;
                    break;
                }
                case 9: {
                    docVersion = (Integer) reader.readMessage(descriptor2, 9, IntSerializer.INSTANCE, docVersion);
                    presentMask |= 0x200;
                    break;
                }
                case 10: {
                    type = reader.readString(descriptor2, 10);
                    presentMask |= 0x400;
                    break;
                }
                case 11: {
                    currentPage = (String) reader.readMessage(descriptor2, 11, StringSerializer.INSTANCE, currentPage);
                    presentMask |= 0x800;
                    break;
                }
                case 12: {
                    channel = (String) reader.readMessage(descriptor2, 12, StringSerializer.INSTANCE, channel);
                    presentMask |= 0x1000;
                    break;
                }
                case 13: {
                    id = reader.readString(descriptor2, 13);
                    presentMask |= 0x2000;
                    break;
                }
                case 14: {
                    entrySource = reader.readString(descriptor2, 14);
                    presentMask |= 0x4000;
                    break;
                }
                case 15: {
                    vipType = reader.readString(descriptor2, 15);
                    presentMask |= 0x8000;
                    break;
                }
                // An index outside 0–15 goes to the handler, and if it returns, the method gives
                // back null instead of an event.
                default: {
                    UnknownFieldHandler.handleUnknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure before the object is built, so the reader finishes its
        // end-of-structure step even though all values are already in locals.
        reader.clear(descriptor2);
        // Arguments follow element index order after the mask, so a reordered descriptor needs the
        // same reordering here.
        return new AIAvatarBgUpgradeShow(presentMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, entrySource, vipType);
    }

    @Override
    public final void serialize(final SerialEncoder serialEncoder, final Object o) {
        final AIAvatarBgUpgradeShow aiAvatarBgUpgradeShow = (AIAvatarBgUpgradeShow)o;
        // getClass on a null argument throws NullPointerException before anything is encoded.
        aiAvatarBgUpgradeShow.getClass();
        final TypeDescriptor descriptor = AIAvatarBgUpgradeShowSerializer.descriptor;
        final StructuredEncoder encoder = serialEncoder.beginStructure(descriptor);
        BaseUserInfo.write$Self(aiAvatarBgUpgradeShow, encoder, descriptor);
        encoder.encodeString(descriptor, 14, aiAvatarBgUpgradeShow.entrySource);
        encoder.encodeString(descriptor, 15, aiAvatarBgUpgradeShow.vipType);
        encoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always returns the shared empty array.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        final Lazy[] serializers = AIAvatarBgUpgradeShow.serializers;
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Position i must be the serializer for element i; the bare StringSerializer entries sit
        // at positions 4, 5, 6, 10, 13, 14 and 15.
        return new Serializer[] { CoroutineUtils.asSharedIfNeeded(instance), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(instance), CoroutineUtils.asSharedIfNeeded(instance), instance, instance, instance, CoroutineUtils.asSharedIfNeeded(instance), CoroutineUtils.asSharedIfNeeded((Serializer)serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), instance, CoroutineUtils.asSharedIfNeeded(instance), CoroutineUtils.asSharedIfNeeded(instance), instance, instance, instance };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AIAvatarBgUpgradeShowSerializer.descriptor;
    }
}
