/*
 * Reads and writes AIAvatarCustomizeClick records as a 15-element structure, using one shared
 * descriptor built in the static block. deserialize loops over the element indices the reader
 * supplies. It stores each value in a local and records in a bitmask which indices arrived, then
 * passes the mask and all values to the AIAvatarCustomizeClick constructor. serialize passes the
 * record to BiWriter.write$Self and then encodes element 14 itself. getChildren lists one
 * serializer per element in index order, so the addElement order, the switch cases and the
 * children array must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.bi.BiWriter;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AIAvatarCustomizeClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIAvatarCustomizeClickSerializer implements ParentTreeNode {
    /**
     * The single instance, created in the static block before the descriptor so the descriptor can
     * reference it.
     */
    public static final AIAvatarCustomizeClickSerializer INSTANCE;
    /**
     * Built once in the static block; its element order fixes the indices 0 to 14 that every
     * method here uses.
     */
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        TypeDescriptor descriptor = AIAvatarCustomizeClickSerializer.descriptor;
        // beginStructure opens reading for this descriptor; the clear call after the loop pairs
        // with it once the last element has been read.
        FieldReader reader = decoder.beginStructure(descriptor);
        // Only element 8 (user_tags) takes its serializer from this lazy table, and getValue
        // resolves it on first use.
        Lazy[] childSerializers = AIAvatarCustomizeClick.$childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        // Stays true until the reader returns index -1.
        boolean reading = true;
        String countryName = null;
        // Bit i is set when element i is read; for example, reading only uid (0) and type (10)
        // gives 1 | 1024 = 1025.
        int seenMask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String sourcePage = null;

        while(reading) {
            // Yields the next element index, 0 to 14, or -1 when the structure has no more
            // elements.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // readMessage receives the current value, which is null the first time, so an
                    // element that appears twice is read with the earlier value passed in.
                    uid = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    deviceId = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    groupName = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    // Elements 4, 5, 6, 10, 13 and 14 use readString with no prior value; these
                    // are the same indices that getChildren leaves unwrapped.
                    version = reader.readString(descriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    timestamp = reader.readString(descriptor, 5);
                    seenMask |= 32;
                    break;
                }
                case 6: {
                    platform = reader.readString(descriptor, 6);
                    seenMask |= 64;
                    break;
                }
                case 7: {
                    countryName = (String) reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    seenMask |= 128;
                    break;
                }
                case 8: {
                    // The Set serializer comes from the lazy table rather than a fixed singleton,
                    // matching children[8].
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    seenMask |= 256;
                    break;
                }
                case 9: {
                    docVersion = (Integer) reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    seenMask |= 512;
                    break;
                }
                case 10: {
                    type = reader.readString(descriptor, 10);
                    seenMask |= 1024;
                    break;
                }
                case 11: {
                    currentPage = (String) reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    seenMask |= 2048;
                    break;
                }
                case 12: {
                    channel = (String) reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    seenMask |= 4096;
                    break;
                }
                case 13: {
                    id = reader.readString(descriptor, 13);
                    seenMask |= 8192;
                    break;
                }
                case 14: {
                    sourcePage = reader.readString(descriptor, 14);
                    seenMask |= 16384;
                    break;
                }
                default: {
                    // Any index other than -1 and 0 to 14 goes to throwUnknownIndex; the null
                    // return is reached only if that call returns.
                    UnknownFieldHandler.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        // Runs only after index -1; elements never seen stay null and their bits stay clear in
        // seenMask.
        reader.clear(descriptor);
        // The mask comes first, followed by the 15 values in element index order.
        return new AIAvatarCustomizeClick(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, type, currentPage, channel, id, sourcePage);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // Throws ClassCastException if value is not an AIAvatarCustomizeClick.
        AIAvatarCustomizeClick click = (AIAvatarCustomizeClick) value;
        TypeDescriptor descriptor = AIAvatarCustomizeClickSerializer.descriptor;
        StructuredEncoder structure = encoder.beginStructure(descriptor);
        // write$Self receives the structure and descriptor and writes the record's elements;
        // element 14 is then encoded directly below, before the structure ends.
        BiWriter.write$Self(click, structure, descriptor);
        structure.encodeString(descriptor, 14, click.sourcePage);
        // Must come after every encode call for this structure.
        structure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] childSerializers = AIAvatarCustomizeClick.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Fifteen entries, one per element, in descriptor order.
        Serializer[] children = new Serializer[15];
        // Entries whose deserialize step uses readMessage are wrapped by asSharedIfNeeded; the
        // readString ones (4, 5, 6, 10, 13, 14) are the bare string serializer.
        children[0] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        children[1] = CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE);
        children[2] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        children[3] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        children[4] = stringSerializer;
        children[5] = stringSerializer;
        children[6] = stringSerializer;
        children[7] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        children[8] = CoroutineUtils.asSharedIfNeeded((Serializer) childSerializers[8].getValue());
        children[9] = CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE);
        children[10] = stringSerializer;
        children[11] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        children[12] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
        children[13] = stringSerializer;
        children[14] = stringSerializer;
        return children;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared GraphicsUtils.EMPTY array instead of allocating a new one.
        return GraphicsUtils.EMPTY;
    }

    static {
        AIAvatarCustomizeClickSerializer instance = new AIAvatarCustomizeClickSerializer();
        INSTANCE = instance;
        // Takes the type name, the owning serializer and an element count of 15, which must match
        // the number of addElement calls below.
        GeneratedDescriptor builder = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.AIAvatarCustomizeClick",
                                                             instance,
                                                             15);
        // Each addElement call takes the next index, so uid is 0 and source_page is 14; the
        // boolean is true for the first 14 elements and false only for source_page.
        builder.addElement("uid", true);
        builder.addElement("user_type", true);
        builder.addElement("device_id", true);
        builder.addElement("group_name", true);
        builder.addElement("version", true);
        builder.addElement("timestamp", true);
        builder.addElement("platform", true);
        builder.addElement("country_name", true);
        builder.addElement("user_tags", true);
        builder.addElement("doc_version", true);
        builder.addElement("type", true);
        builder.addElement("current_page", true);
        builder.addElement("channel", true);
        builder.addElement("id", true);
        builder.addElement("source_page", false);
        // Assigned last, after all 15 elements have been added.
        descriptor = builder;
    }
}
