/*
 * Converts HotScriptSearchFeedback to and from a 15-element structure: fourteen user and event
 * fields plus feedback at index 14. One descriptor, built at class load, names every index and is
 * passed to each read and write. deserialize gathers the elements into locals while a bit mask
 * records which indices arrived, then builds the event from the mask and the locals. serialize
 * hands the value to BaseUserInfo.write$Self and then writes feedback itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptSearchFeedback;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptSearchFeedbackSerializer implements GeneratedSerializer {
    public static final HotScriptSearchFeedbackSerializer INSTANCE = new HotScriptSearchFeedbackSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The count 15 equals the number of addElement calls, and their order fixes the indices:
        // uid is 0, id is 13 and feedback is 14, as the switch in deserialize expects.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HotScriptSearchFeedback", INSTANCE, 15);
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
        // feedback is the only element added with false; all the others pass true.
        pluginDescriptor.addElement("feedback", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The lazily created serializer at index 8 handles the user_tags set, here and in
        // deserialize.
        Lazy[] lazyArray = HotScriptSearchFeedback.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position n serves element n. Indices 0–3, 7–9, 11 and 12 are wrapped by asSharedIfNeeded
        // and read with readMessage. version, timestamp, platform, type, id and feedback use the
        // plain string serializer and are read with readString.
        return new Serializer[] {CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArray[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return HotScriptSearchFeedbackSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = HotScriptSearchFeedbackSerializer.descriptor;
        FieldReader compositeInput = decoder.beginStructure(serialDesc);
        Lazy[] lazyArray = HotScriptSearchFeedback.childSerializers;
        // Every local starts null, and that is the value the constructor receives for any element
        // missing from the input.
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String countryName = null;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        String feedback = null;
        // Bit n marks index n as read; for example, input holding uid, type and feedback yields
        // 0x1 | 0x400 | 0x4000 = 0x4401.
        int mask = 0;
        int decoding = 1;
        while(decoding != 0) {
            // The returned value is treated as the next element index.
            int index = compositeInput.getSerializedSize(serialDesc);
            switch(index) {
                case -1: {
                    // -1 marks the end of the structure and stops the loop.
                    decoding = 0;
                    break;
                }
                case 0: {
                    // The current value goes back in as the last argument, so a repeated index
                    // sees what was read before.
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
                    // The set's serializer comes from the same lazy array entry that
                    // childSerializers exposes at index 8.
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
                    feedback = compositeInput.readString(serialDesc, 14);
                    mask |= 0x4000;
                    break;
                }
                default: {
                    // An index above 14 or below -1 is passed to
                    // UnknownFieldHandler.handleUnknownField, and the method then returns null.
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
                }
            }
        }
        // This is reached only after -1 ends the loop.
        compositeInput.clear(serialDesc);
        return new HotScriptSearchFeedback(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, feedback);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        HotScriptSearchFeedback value = (HotScriptSearchFeedback)obj;
        // A null obj throws NullPointerException here, before the encoder begins the structure.
        value.getClass();
        TypeDescriptor serialDesc = HotScriptSearchFeedbackSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        BaseUserInfo.write$Self(value, output, serialDesc);
        // Index 14 is written by this method and not through write$Self.
        output.encodeString(serialDesc, 14, value.feedback);
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return GraphicsUtils.EMPTY;
    }
}
