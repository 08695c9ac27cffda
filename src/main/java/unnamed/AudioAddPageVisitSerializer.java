/*
 * Reads and writes the audio add-page visit analytics event as a structure of sixteen named
 * elements. The static descriptor fixes each element's name and its index from 0 to 15.
 * deserialize, serialize and getChildren all address elements by those same indices, so the three
 * must change together. Decoding fills one local variable per element and builds the event in a
 * single constructor call. Encoding hands the shared user fields to the base class writer and
 * writes the last two elements itself.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.AudioAddPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class AudioAddPageVisitSerializer implements ParentTreeNode {
    public static final AudioAddPageVisitSerializer INSTANCE = new AudioAddPageVisitSerializer();
    /**
     * Built once in the static block. INSTANCE is declared first and passed into that block, so it
     * is already set when the block runs.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The 16 is the element count and equals the number of addElement calls that follow; the
        // calls' order fixes each element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.AudioAddPageVisit", AudioAddPageVisitSerializer.INSTANCE, 16);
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
        // Unlike the fourteen names above, these last two are added with false. They are also the
        // only elements serialize writes outside the base class writer.
        pluginGeneratedSerialDescriptor.addElement("page_source", false);
        pluginGeneratedSerialDescriptor.addElement("photo_category", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FieldReader structuredDecoder = decoder.beginStructure(AudioAddPageVisitSerializer.descriptor);
        TypeDescriptor descriptor = AudioAddPageVisitSerializer.descriptor;
        // Per-element serializers from the event class. Only index 8, the user_tags set, is taken
        // from this array.
        Lazy[] lazyArray = AudioAddPageVisit.childSerializers;
        boolean notDone = true;
        Set set = null;
        Integer docVersion = null;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String appVersion = null;
        String timeStamp = null;
        String platform = null;
        String countryName = null;
        String sType = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String pageSource = null;
        String photoCategory = null;
        // Bit i is set when element i is read, so the constructor can tell which fields arrived.
        // For example, reading only uid and page_source gives 1 | 0x4000 = 0x4001.
        int flags = 0;
        while(notDone) {
            // Yields the index of the next element, or -1 once the structure is exhausted. The
            // switch accepts elements in any order.
            int index = structuredDecoder.getSerializedSize(descriptor);
            switch(index) {
                case -1: {
                    notDone = false;
                    break;
                }
                case 0: {
                    flags |= 1;
                    // Elements that getChildren wraps with asSharedIfNeeded are read through
                    // readMessage, which is given the previous value. The remaining elements are
                    // read with readString.
                    uid = (String)structuredDecoder.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    break;
                }
                case 1: {
                    flags |= 2;
                    userType = (UserType)structuredDecoder.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    break;
                }
                case 2: {
                    flags |= 4;
                    deviceId = (String)structuredDecoder.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    break;
                }
                case 3: {
                    flags |= 8;
                    groupName = (String)structuredDecoder.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    break;
                }
                case 4: {
                    flags |= 16;
                    appVersion = structuredDecoder.readString(descriptor, 4);
                    break;
                }
                case 5: {
                    flags |= 0x20;
                    timeStamp = structuredDecoder.readString(descriptor, 5);
                    break;
                }
                case 6: {
                    flags |= 0x40;
                    platform = structuredDecoder.readString(descriptor, 6);
                    break;
                }
                case 7: {
                    flags |= 0x80;
                    countryName = (String)structuredDecoder.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    break;
                }
                case 8: {
                    flags |= 0x100;
                    // user_tags uses the lazily resolved serializer at index 8 of
                    // childSerializers, the same one getChildren returns for that slot.
                    set = (Set)structuredDecoder.readMessage(descriptor, 8, ((Serializer)lazyArray[8].getValue()), set);
                    break;
                }
                case 9: {
                    flags |= 0x200;
                    docVersion = (Integer)structuredDecoder.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    break;
                }
                case 10: {
                    flags |= 0x400;
                    sType = structuredDecoder.readString(descriptor, 10);
                    break;
                }
                case 11: {
                    flags |= 0x800;
                    currentPage = (String)structuredDecoder.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    break;
                }
                case 12: {
                    flags |= 0x1000;
                    channel = (String)structuredDecoder.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
                    break;
                }
                case 13: {
                    flags |= 0x2000;
                    id = structuredDecoder.readString(descriptor, 13);
                    break;
                }
                case 14: {
                    flags |= 0x4000;
                    pageSource = structuredDecoder.readString(descriptor, 14);
                    break;
                }
                case 15: {
                    flags |= 0x8000;
                    photoCategory = structuredDecoder.readString(descriptor, 15);
                    break;
                }
                // Any index other than -1 and 0 to 15 goes to handleUnknownField. If that call
                // returns, the decode yields null rather than a partial event.
                default: {
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
                }
            }
        }
        // Ends the structure before the event is built. This runs only after the -1 index, never
        // after the null return above.
        structuredDecoder.clear(descriptor);
        // The presence flags come first, then the values in descriptor order.
        return new AudioAddPageVisit(flags, uid, userType, deviceId, groupName, appVersion, timeStamp, platform, countryName, set, docVersion, sType, currentPage, channel, id, pageSource, photoCategory);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object object) {
        AudioAddPageVisit value = (AudioAddPageVisit)object;
        // Throws NullPointerException on a null value before any output is started.
        value.getClass();
        TypeDescriptor descriptor = AudioAddPageVisitSerializer.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
        // The base class writer emits the shared user fields. pageSource and photoCategory then go
        // out at indices 14 and 15, and endStructure must come last.
        com.rennovel.foundation.bi.BaseUserInfo.write$Self(value, structuredEncoder, descriptor);
        structuredEncoder.encodeString(descriptor, 14, value.pageSource);
        structuredEncoder.encodeString(descriptor, 15, value.photoCategory);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // One serializer per element, in index order. The entries wrapped with asSharedIfNeeded
        // are exactly the ones deserialize reads with readMessage. The plain ones, at 4, 5, 6, 10,
        // 13, 14 and 15, are read with readString.
        Lazy[] lazyArray = AudioAddPageVisit.childSerializers;
        return new Serializer[]{BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(UserTypeSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(((Serializer)lazyArray[8].getValue())), BuiltinSerializers.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AudioAddPageVisitSerializer.descriptor;
    }
}
