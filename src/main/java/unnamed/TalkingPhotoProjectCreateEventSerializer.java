/*
 * Converts a talking photo project creation event to and from a structured format described by a
 * 23-element descriptor. deserialize asks the field reader for element indices until it gets -1.
 * It reads each element into a local, sets the bit matching its index in a mask, and builds the
 * event from the mask and all 23 values. serialize lets BaseUserInfo.write$Self emit the shared
 * elements and then writes elements 14 to 22 itself on every call. Both directions depend on the
 * indices fixed by the addElement order in the static block, and getChildren lists one serializer
 * per element in that same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoProjectCreateEvent;

import java.util.Set;

import kotlin.Lazy;

// Generated serializer for TalkingPhotoProjectCreateEvent
public final class TalkingPhotoProjectCreateEventSerializer implements ParentTreeNode {

    /**
     * INSTANCE comes before the static block so the descriptor constructor gets the instance, not
     * null.
     */
    public static final TalkingPhotoProjectCreateEventSerializer INSTANCE  = new TalkingPhotoProjectCreateEventSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // Reserves 23 elements; each addElement below takes the next index, from uid at 0 to
        // tts_speed at 22.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoProjectCreateEvent", INSTANCE, 23);
        // Elements 0 to 13 are added as optional (true) and elements 14 to 22 as required (false);
        // 14 to 22 are the ones serialize writes directly.
        serialDescriptor.addElement("uid", true);
        serialDescriptor.addElement("user_type", true);
        serialDescriptor.addElement("device_id", true);
        serialDescriptor.addElement("group_name", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("country_name", true);
        serialDescriptor.addElement("user_tags", true);
        serialDescriptor.addElement("doc_version", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("current_page", true);
        serialDescriptor.addElement("channel", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("project_id", false);
        serialDescriptor.addElement("generate_mode", false);
        serialDescriptor.addElement("photo_source", false);
        serialDescriptor.addElement("audio_source", false);
        serialDescriptor.addElement("tts_text", false);
        serialDescriptor.addElement("voice_type", false);
        serialDescriptor.addElement("tts_tab", false);
        serialDescriptor.addElement("video_duration", false);
        serialDescriptor.addElement("tts_speed", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        TypeDescriptor serialDescriptor = descriptor;

        // On normal completion, the reader opened here is handed to clear after the loop.
        FieldReader fieldReader = decoder.beginStructure(serialDescriptor);

        // Lazily created serializers from the event class; only entry 8, for the user_tags set, is
        // used here, and getValue() builds it on first access.
        Lazy[] serializers = TalkingPhotoProjectCreateEvent.serializers;
        // Every local starts null, so an element absent from the input reaches the constructor as
        // null with its mask bit clear.
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        Set userTags = null;
        Integer docVersion = null;
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String projectId = null;
        String generateMode = null;
        String photoSource = null;
        String audioSource = null;

        String ttsText = null;
        String voiceType = null;
        String ttsTab = null;
        Long videoDuration = null;
        Float ttsSpeed = null;
        // Bitmask for tracking initialized properties
        int fieldsMask = 0;

        int index;

        // Stays nonzero until the reader reports -1.
        int running = 1;
        while (running != 0) {
            // Returns the next element index to read, or -1 when none remain.
            index = fieldReader.getSerializedSize(serialDescriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // Nullable elements go through readMessage with the current value passed as
                    // the previous one; the elements read with readString are the ones getChildren
                    // lists without a wrapper.
                    uid = (String) fieldReader.readMessage(
                            serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    // Bit n marks element n; uid alone gives mask 1, and uid plus user_type gives
                    // 3.
                    fieldsMask = fieldsMask | 1;
                    break;

                case 1:
                    userType = (UserType) fieldReader.readMessage(
                            serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    fieldsMask |= 2;
                    break;
                case 2:
                    deviceId = (String) fieldReader.readMessage(serialDescriptor,
                            2, StringSerializer.INSTANCE, deviceId);
                    fieldsMask |= 4;
                    break;
                case 3:
                    groupName = (String) fieldReader.readMessage(
                            serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    fieldsMask |= 8;
                    break;
                case 4:
                    // version, timestamp, platform, type, id and elements 14 to 17 and 19 are read
                    // as plain strings.
                    version = fieldReader.readString(serialDescriptor, 4);
                    fieldsMask |= 16;
                    break;
                case 5:
                    timestamp = fieldReader.readString(serialDescriptor, 5);
                    fieldsMask |= 32;
                    break;
                case 6:
                    platform = fieldReader.readString(serialDescriptor, 6);
                    fieldsMask |= 64;
                    break;
                case 7:
                    countryName = (String) fieldReader.readMessage(
                           serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    fieldsMask |= 128;
                    break;
                case 8:
                    // user_tags is decoded with the lazily supplied serializer at index 8 of the
                    // event's array and cast to Set.
                    userTags = (Set) fieldReader.readMessage(
                            serialDescriptor, 8, (Serializer) serializers[8].getValue(),
                            userTags);
                    fieldsMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) fieldReader.readMessage(serialDescriptor, 9,
                           IntSerializer.INSTANCE, docVersion);
                    fieldsMask |= 512;
                    break;

                case 10:
                    type = fieldReader.readString(serialDescriptor, 10);
                    fieldsMask |= 1024;
                    break;
                case 11:
                    currentPage = (String) fieldReader.readMessage(serialDescriptor, 11,
                           StringSerializer.INSTANCE, currentPage);
                    fieldsMask |= 2048;
                    break;
                case 12:
                    channel = (String) fieldReader.readMessage(
                            serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    fieldsMask |= 4096;
                    break;
                case 13:
                    id = fieldReader.readString(serialDescriptor, 13);
                    fieldsMask |= 8192;
                    break;
                case 14:
                    projectId = fieldReader.readString(serialDescriptor, 14);
                    fieldsMask |= 16384;
                    break;
                case 15:
                    generateMode =  fieldReader.readString(serialDescriptor, 15);
                    // 16384 is bit 14, so 16384*2 is bit 15 for element 15; the pattern runs up to
                    // 16384*256 = 4194304, bit 22 for element 22, which still fits in an int.
                    fieldsMask |= (16384*2);
                    break;

                case 16:
                    photoSource = fieldReader.readString(serialDescriptor, 16);
                    fieldsMask |= (16384*4);
                    break;
                case 17:
                    audioSource = fieldReader.readString(serialDescriptor, 17);
                    fieldsMask |= (16384*8);
                    break;
                case 18:
                    ttsText = (String) fieldReader.readMessage(
                            serialDescriptor, 18, StringSerializer.INSTANCE, ttsText);
                    fieldsMask |= (16384*16);
                    break;
                case 19:
                    voiceType = fieldReader.readString(serialDescriptor, 19);
                    fieldsMask |= (16384*32);
                    break;
                case 20:
                    ttsTab =  (String) fieldReader.readMessage(
                            serialDescriptor, 20, StringSerializer.INSTANCE, ttsTab);
                    fieldsMask |= (16384*64);
                    break;
                case 21:
                    videoDuration = (Long) fieldReader.readMessage(
                            serialDescriptor, 21, LongSerializer.INSTANCE, videoDuration);
                    fieldsMask |= (16384*128);
                    break;
                case 22:
                    ttsSpeed = (Float) fieldReader.readMessage(
                            serialDescriptor, 22, FloatSerializer.INSTANCE, ttsSpeed);
                    fieldsMask |= (16384*256);
                    break;
                default:
                    // An index the switch does not know is passed to
                    // UnknownFieldHandler.reportUnknownIndex, and deserialize returns null.
                    UnknownFieldHandler.reportUnknownIndex(index);
                    return null;
            }
        }

        // Runs once the loop has ended with -1, after every present element has been read.
        fieldReader.clear(serialDescriptor);

        // The mask comes first, then the values in index order; a payload holding only project_id
        // and tts_speed would pass mask 16384 | 4194304 = 4210688.
        return new TalkingPhotoProjectCreateEvent(fieldsMask, uid,
                userType, deviceId, groupName, version, timestamp, platform, countryName,
                userTags, docVersion, type, currentPage, channel, id, projectId, generateMode, photoSource,
                audioSource, ttsText, voiceType, ttsTab, videoDuration, ttsSpeed
        );
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {

        TypeDescriptor serialDescriptor = descriptor;

        TalkingPhotoProjectCreateEvent event = (TalkingPhotoProjectCreateEvent) value;
        // getClass() makes a null value fail with NullPointerException before any output is
        // started.
        event.getClass();

        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);

        // Writes the properties shared by all events
        BaseUserInfo.write$Self(event, structuredEncoder, serialDescriptor);

        // Elements 14 to 17 and 19 are always written as plain strings, whatever their values.
        structuredEncoder.encodeStringElement(serialDescriptor, 14, event.projectId);
        structuredEncoder.encodeStringElement(serialDescriptor, 15, event.generateMode);
        structuredEncoder.encodeStringElement(serialDescriptor, 16, event.photoSource);
        structuredEncoder.encodeStringElement(serialDescriptor, 17, event.audioSource);
        // tts_text, tts_tab, video_duration and tts_speed go through the nullable path because
        // these properties may be null.
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, event.ttsText);
        structuredEncoder.encodeStringElement(serialDescriptor, 19, event.voiceType);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, event.ttsTab);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 21, LongSerializer.INSTANCE, event.videoDuration);
        structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 22, FloatSerializer.INSTANCE, event.ttsSpeed);

        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the empty serializer array held by GraphicsUtils.
        return GraphicsUtils.EMPTY_SERIALIZER_ARRAY;
    }


    @Override
    public final Serializer[] getChildren() {

        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Index 8 of this array supplies the user_tags serializer, the same one deserialize uses.
        Lazy[] serializers = TalkingPhotoProjectCreateEvent.serializers;

        // Entries follow element index order. The ones wrapped by CoroutineUtils.asSharedIfNeeded
        // are exactly the elements deserialize reads through readMessage, and the bare
        // stringSerializer entries match the readString elements.
        return new Serializer[] {

                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()),
                CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(LongSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(FloatSerializer.INSTANCE),
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }
}
