/*
 * Converts TextExtractCancelEvent to and from a 15-element structure: fourteen user and event
 * fields plus duration at index 14. The descriptor built once in the static block names each index
 * and is passed to every read and write. deserialize loops over the indices reported by the
 * reader, keeps each decoded value in a local and sets that index's bit in a mask, then hands the
 * mask and all the locals to the event constructor. serialize passes the value to
 * BaseUserInfo.write$Self and then writes only duration itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.TextExtractCancelEvent;

import java.util.Set;

import kotlin.Lazy;

public final class EntrySerializer implements GeneratedSerializer {
    public static final EntrySerializer INSTANCE = new EntrySerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The count 15 equals the number of addElement calls below, and their order matches the
        // case indices in deserialize: uid is 0 and duration is 14.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.TextExtractCancelEvent", INSTANCE, 15);
        pluginDescriptor.addElement("uid", true);
        pluginDescriptor.addElement("user_type", true);
        pluginDescriptor.addElement("device_id", true);
        pluginDescriptor.addElement("group_name", true);
        pluginDescriptor.addElement("version", true);
        pluginDescriptor.addElement("timestamp", true);
        pluginDescriptor.addElement("platform", true);
        pluginDescriptor.addElement("country_name", true);
        pluginDescriptor.addElement("user_tags", true);
        pluginDescriptor.addElement("doc_version", true);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("current_page", true);
        pluginDescriptor.addElement("channel", true);
        pluginDescriptor.addElement("id", true);
        // Only duration is added with false; every other element passes true.
        pluginDescriptor.addElement("duration", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 8 of the event's lazily created serializer array supplies the serializer for the
        // user_tags set; deserialize uses the same entry.
        Lazy[] lazyArray = TextExtractCancelEvent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position matches element index. The entries wrapped by asSharedIfNeeded (0–3, 7–9,
        // 11, 12) are the ones deserialize reads through readMessage. version, timestamp,
        // platform, type and id use the plain string serializer and readString, and duration uses
        // LongSerializer and readLong.
        return new Serializer[] {CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArray[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return EntrySerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = EntrySerializer.descriptor;
        FieldReader compositeInput = decoder.beginStructure(serialDesc);
        Lazy[] lazyArray = TextExtractCancelEvent.childSerializers;
        // duration starts at 0 and the other locals start at null; these defaults reach the
        // constructor for any element missing from the input.
        long duration = 0L;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        String countryName = null;
        Set userTags = null;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        // Bit n is set when index n is read; for example, input holding only uid, version and
        // duration gives 0x1 | 0x10 | 0x4000 = 0x4011.
        int mask = 0;
        int decoding = 1;
        while(decoding != 0) {
            // The returned value is used as the next element index, and -1 ends the loop.
            int index = compositeInput.getSerializedSize(serialDesc);
            switch(index) {
                case -1: {
                    decoding = 0;
                    continue;
                }
                case 0: {
                    // The current value is passed back as the last argument, so a repeated index
                    // is read with the earlier value available.
                    uid = (String)compositeInput.readMessage(serialDesc, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                }
                case 1: {
                    userType = (UserType)compositeInput.readMessage(serialDesc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                }
                case 2: {
                    deviceId = (String)compositeInput.readMessage(serialDesc, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                }
                case 3: {
                    groupName = (String)compositeInput.readMessage(serialDesc, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                }
                case 4: {
                    version = compositeInput.readString(serialDesc, 4);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    timestamp = compositeInput.readString(serialDesc, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    platform = compositeInput.readString(serialDesc, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    countryName = (String)compositeInput.readMessage(serialDesc, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    userTags = (Set)compositeInput.readMessage(serialDesc, 8, (Serializer)lazyArray[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    docVersion = (Integer)compositeInput.readMessage(serialDesc, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    type = compositeInput.readString(serialDesc, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    currentPage = (String)compositeInput.readMessage(serialDesc, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    channel = (String)compositeInput.readMessage(serialDesc, 12, StringSerializer.INSTANCE, channel);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    id = compositeInput.readString(serialDesc, 13);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    duration = compositeInput.readLong(serialDesc, 14);
                    mask |= 0x4000;
                    break;
                }
                default: {
                    // An index outside 0–14 goes to UnknownFieldHandler.handleUnknownField, and
                    // the method then returns null instead of an event.
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
                }
            }
        }
        // This is reached only after the loop ends on -1.
        compositeInput.clear(serialDesc);
        // Constructor arguments follow element index order, with the mask first.
        return new TextExtractCancelEvent(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, duration);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        TextExtractCancelEvent value = (TextExtractCancelEvent)obj;
        // A null obj fails here with NullPointerException before the structure is begun.
        value.getClass();
        TypeDescriptor serialDesc = EntrySerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        BaseUserInfo.write$Self(value, output, serialDesc);
        // duration is written unconditionally by this method, after the call above.
        output.encodeLong(serialDesc, 14, value.duration);
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return GraphicsUtils.EMPTY;
    }
}
