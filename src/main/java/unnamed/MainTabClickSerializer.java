/*
 * Converts MainTabClick events to and from a structured format through one shared instance and one
 * descriptor of fifteen named elements. The static block builds that descriptor once. deserialize
 * takes element indices from the decoder, keeps each value in a local and a bit mask, and then
 * hands the mask and the values to the MainTabClick constructor. serialize passes the event to
 * BaseUserInfo.write$Self and then writes tab_name itself. d supplies the per-element serializers
 * in the same index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.MainTabClick;

import java.util.Set;

import kotlin.Lazy;

public final class MainTabClickSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so Java's textual order of static initialization makes it
     * non-null when it is passed to the descriptor constructor; moving it below the block would
     * pass null there.
     */
    public static final MainTabClickSerializer INSTANCE = new MainTabClickSerializer();
    /**
     * Assigned once in the static block and shared by every call; its element order fixes the
     * indices 0 to 14 that the switch cases, the encode call and the d entries all rely on.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.MainTabClick", INSTANCE, 15);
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
        // tab_name is the only element added with false, so it is the one required element; the
        // fourteen elements above it pass true.
        pluginGeneratedSerialDescriptor.addElement("tab_name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // The user_tags serializer comes from slot 8 of this array, matching that element's index;
        // Lazy.getValue builds it on first access and returns the same value afterward.
        Lazy[] lazySerializers = MainTabClick.lazySerializers;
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
        String tabName = null;
        // Bit mask of the elements read from the input
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // The loop ends on index -1. Each index from 0 to 14 stores one value and sets bit 1
            // << index, so a repeated index reassigns its local while its bit, already set, stays
            // set.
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
                    userTags = (Set) compositeDecoder.o(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), userTags);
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
                    tabName = compositeDecoder.j(serialDescriptor, 14);
                    // Example: an input with only tab_name leaves mask at 16384, which is 1 << 14;
                    // an input with all fifteen elements gives 32767.
                    mask |= 16384;
                    break;
                default:
                    // Indices outside -1 to 14 are passed to SerializationFailures.unknownField,
                    // and no MainTabClick is built for them.
                    SerializationFailures.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // The mask goes first, ahead of the fifteen values in element order; a local whose element
        // was never read is still null here.
        return new MainTabClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, tabName);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a MainTabClick makes this cast throw ClassCastException.
        MainTabClick mainTabClick = (MainTabClick) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        BaseUserInfo.write$Self(mainTabClick, compositeEncoder, serialDescriptor);
        // tab_name, element 14, is the only element this method encodes itself, and it is written
        // unconditionally after BaseUserInfo.write$Self has received the same encoder and
        // descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 14, mainTabClick.tabName);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] c() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] d() {
        Lazy[] lazySerializers = MainTabClick.lazySerializers;
        // The entries follow element order 0 to 14. The entries wrapped by BuiltinSerializersKt.c
        // are exactly the indices that deserialize reads with o (0-3, 7-9, 11, 12). The bare
        // StringSerializer entries are the ones it reads with j (4-6, 10, 13, 14). Adding or
        // moving an element means keeping this list, the descriptor and the switch aligned.
        return new KSerializer[]{BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c(UserTypeSerializer.INSTANCE), BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c((KSerializer) lazySerializers[8].getValue()), BuiltinSerializersKt.c(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.c(StringSerializer.INSTANCE), BuiltinSerializersKt.c(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
