/*
 * Converts TalkingPhotoPreviewPageVisit events to and from a structured format through one shared
 * instance and a sixteen-element descriptor built once in the static block. deserialize gathers
 * each element's value in a local and a bit mask as the decoder reports indices, and then passes
 * the mask and the values to the event's constructor. serialize hands the event to
 * BaseUserInfo.write$Self and then writes project_id and generate_mode itself. d returns one
 * serializer per element in the same index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoPreviewPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoPreviewPageVisitSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so Java's textual initialization order makes it non-null
     * when it is passed to the descriptor constructor below.
     */
    public static final TalkingPhotoPreviewPageVisitSerializer INSTANCE = new TalkingPhotoPreviewPageVisitSerializer();
    /**
     * Built once in the static block; its element order defines the indices 0 to 15 shared by the
     * switch, the encode calls and d.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoPreviewPageVisit", INSTANCE, 16);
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
        // project_id and generate_mode are the only elements added with false, so they are the two
        // required ones; the fourteen elements before them pass true.
        pluginGeneratedSerialDescriptor.addElement("project_id", false);
        pluginGeneratedSerialDescriptor.addElement("generate_mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Slot 8 of this array, the user_tags index, supplies that element's serializer;
        // Lazy.getValue creates it on first use and reuses it afterward.
        Lazy[] serializers = TalkingPhotoPreviewPageVisit.serializers;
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
        // Bit mask of the elements read from the input
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 stops the loop. Each index from 0 to 15 stores its value and sets bit 1 <<
            // index, and a repeated index reassigns the same local.
            int index = compositeDecoder.w(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uid = (String) compositeDecoder.o(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.o(serialDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) compositeDecoder.o(serialDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) compositeDecoder.o(serialDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = compositeDecoder.j(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.j(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = compositeDecoder.j(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) compositeDecoder.o(serialDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    userTags = (Set) compositeDecoder.o(serialDescriptor, 8, (KSerializer) serializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) compositeDecoder.o(serialDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = compositeDecoder.j(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) compositeDecoder.o(serialDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) compositeDecoder.o(serialDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = compositeDecoder.j(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    projectId = compositeDecoder.j(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    generateMode = compositeDecoder.j(serialDescriptor, 15);
                    // Example: an input carrying only project_id and generate_mode gives mask
                    // 16384 + 32768 = 49152; all sixteen elements give 65535.
                    mask |= 32768;
                    break;
                default:
                    // Indices outside -1 to 15 go to SerializationFailures.unknownField, and no
                    // event object is built for them.
                    SerializationFailures.unknownField(index);
                    return null;
            }
        }
        // Reached only once the loop has seen -1, before the object is assembled.
        compositeDecoder.b(serialDescriptor);
        // The mask comes first, then the sixteen values in element order; a local whose element
        // was absent is still null.
        return new TalkingPhotoPreviewPageVisit(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, projectId,
                generateMode);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object of another type makes this cast throw ClassCastException.
        TalkingPhotoPreviewPageVisit talkingPhotoPreviewPageVisit = (TalkingPhotoPreviewPageVisit) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        BaseUserInfo.write$Self(talkingPhotoPreviewPageVisit, compositeEncoder, serialDescriptor);
        // Elements 14 and 15 are written in index order, both unconditionally, after
        // BaseUserInfo.write$Self has been given the same encoder and descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 14, talkingPhotoPreviewPageVisit.projectId);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, talkingPhotoPreviewPageVisit.generateMode);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] c() {
        // Returns the shared empty serializer array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] d() {
        Lazy[] serializers = TalkingPhotoPreviewPageVisit.serializers;
        // The sixteen entries follow element order. The entries wrapped by BuiltinSerializersKt.c
        // match the indices that deserialize reads with o (0-3, 7-9, 11, 12). The bare
        // StringSerializer entries match those it reads with j (4-6, 10, 13-15). Any new element
        // must be added consistently here, in the descriptor and in the switch.
        return new KSerializer[]{BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c((KSerializer) serializers[8].getValue()), BuiltinSerializersKt.c(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
