/*
 * Converts AIHighlightFreeTrialQuotaShow records to and from a fifteen-element descriptor that the
 * static initializer builds once. deserialize asks the reader for element indices until it gets
 * -1, keeps each value in a local and sets one bit per index, then hands the mask and all fifteen
 * values to the constructor. serialize sends the object to BaseUserInfo.write$Self with the same
 * encoder and descriptor and writes only element 14 itself. getChildren lists one serializer per
 * element in descriptor order, wrapping exactly the elements that deserialize reads through
 * readMessage.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AIHighlightFreeTrialQuotaShow;

import java.util.Set;

import kotlin.Lazy;

public final class AIHighlightFreeTrialQuotaShowSerializer implements ParentTreeNode {
    public static final AIHighlightFreeTrialQuotaShowSerializer INSTANCE = new AIHighlightFreeTrialQuotaShowSerializer();
    /**
     * Shared by every method here; element indices come from the order of the addElement calls
     * below.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The case numbers in deserialize, the index 14 in serialize and the array order in
        // getChildren all depend on this call order, so reordering or inserting elements needs
        // matching changes in all three.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AIHighlightFreeTrialQuotaShow", INSTANCE, 15);
        generatedDescriptor.addElement("uid", true);
        generatedDescriptor.addElement("user_type", true);
        generatedDescriptor.addElement("device_id", true);
        generatedDescriptor.addElement("group_name", true);
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("timestamp", true);
        generatedDescriptor.addElement("platform", true);
        generatedDescriptor.addElement("country_name", true);
        generatedDescriptor.addElement("user_tags", true);
        generatedDescriptor.addElement("doc_version", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("current_page", true);
        generatedDescriptor.addElement("channel", true);
        generatedDescriptor.addElement("id", true);
        // page_source is the only element added with false; the other fourteen pass true.
        generatedDescriptor.addElement("page_source", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final TypeDescriptor descriptor = AIHighlightFreeTrialQuotaShowSerializer.descriptor;
        final FieldReader reader = decoder.beginStructure(descriptor);
        // Holds lazily created serializers; only slot 8 is used here, for the user_tags set.
        final Lazy[] childSerializers = AIHighlightFreeTrialQuotaShow.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        // Stays 1 until the reader reports -1, so the loop reads elements in whatever order the
        // input gives them.
        int running = 1;
        String countryName = null;
        // Bit n is set once element n has been read; for example, input holding only uid and
        // page_source ends with 0x1 | 0x4000 = 0x4001.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String pageSource = null;
        while (running != 0) {
            // Returns the index of the next element present in the input, or -1 when the structure
            // is finished.
            final int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    // readMessage gets the current local as its last argument; index 0 uses the
                    // same serializer that getChildren wraps for slot 0.
                    uid = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    deviceId = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    groupName = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    // Elements 4, 5, 6, 10, 13 and 14 use readString, and they match the unwrapped
                    // string entries in getChildren.
                    version = reader.readString(descriptor, 4);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    timestamp = reader.readString(descriptor, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    platform = reader.readString(descriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    countryName = (String) reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    // The set serializer is taken from childSerializers[8], so it is resolved only
                    // when a user_tags element actually appears.
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    docVersion = (Integer) reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    type = reader.readString(descriptor, 10);
                    mask |= 0x400;
                    continue;
                }
                case 11: {
                    currentPage = (String) reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 0x800;
                    continue;
                }
                case 12: {
                    channel = (String) reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 0x1000;
                    continue;
                }
                case 13: {
                    id = reader.readString(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                }
                case 14: {
                    pageSource = reader.readString(descriptor, 14);
                    mask |= 0x4000;
                    continue;
                }
                default: {
                    // Any index outside 0 to 14 goes to throwUnknownIndex; the null return is
                    // reached only if that call returns normally.
                    UnknownFieldHandler.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure on the reader before the object is built, after the last element
        // has been consumed.
        reader.clear(descriptor);
        // The mask comes first so the constructor receives, along with each value, a record of
        // which elements the input contained.
        return new AIHighlightFreeTrialQuotaShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, pageSource);
    }

    @Override
    public final void serialize(final SerialEncoder serialEncoder, final Object o) {
        final AIHighlightFreeTrialQuotaShow aiHighlightFreeTrialQuotaShow = (AIHighlightFreeTrialQuotaShow) o;
        // Calling getClass on a null argument throws NullPointerException before any output is
        // started.
        aiHighlightFreeTrialQuotaShow.getClass();
        final TypeDescriptor descriptor = AIHighlightFreeTrialQuotaShowSerializer.descriptor;
        final StructuredEncoder encoder = serialEncoder.beginStructure(descriptor);
        // Elements 0 to 13 are not written in this method; only page_source is written directly
        // below.
        BaseUserInfo.write$Self(aiHighlightFreeTrialQuotaShow, encoder, descriptor);
        encoder.encodeString(descriptor, 14, aiHighlightFreeTrialQuotaShow.pageSource);
        encoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared GraphicsUtils.EMPTY constant rather than building a new array.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        final Lazy[] childSerializers = AIHighlightFreeTrialQuotaShow.childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nine entries (0, 1, 2, 3, 7, 8, 9, 11, 12) go through CoroutineUtils.asSharedIfNeeded,
        // the readMessage indices in deserialize; the other six are the bare string serializer.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AIHighlightFreeTrialQuotaShowSerializer.descriptor;
    }
}
