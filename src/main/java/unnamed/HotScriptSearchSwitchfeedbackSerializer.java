/*
 * Serializer that describes HotScriptSearchSwitchfeedback as 15 named elements. deserialize reads
 * elements in whatever order the decoder yields them and keeps each value in a local variable. It
 * records the indices that arrived in a bit mask and passes the mask and the values, in index
 * order, to the class's constructor. serialize writes the object through BaseUserInfo.write$Self
 * and then writes sort_type itself. childSerializers, the descriptor indices and the cases in
 * deserialize must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptSearchSwitchfeedback;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptSearchSwitchfeedbackSerializer implements ParentTreeNode {
    /**
     * Assigned before the descriptor is built, because the descriptor is given this instance.
     */
    public static final HotScriptSearchSwitchfeedbackSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new HotScriptSearchSwitchfeedbackSerializer();
        // The second argument to addElement marks the element optional: every element is optional
        // except sort_type at index 14.
        PluginGeneratedSerialDescriptor pg = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.HotScriptSearchSwitchfeedback", INSTANCE, 15);
        pg.addElement("uid", true);
        pg.addElement("user_type", true);
        pg.addElement("device_id", true);
        pg.addElement("group_name", true);
        pg.addElement("version", true);
        pg.addElement("timestamp", true);
        pg.addElement("platform", true);
        pg.addElement("country_name", true);
        pg.addElement("user_tags", true);
        pg.addElement("doc_version", true);
        pg.addElement("type", true);
        pg.addElement("current_page", true);
        pg.addElement("channel", true);
        pg.addElement("id", true);
        pg.addElement("sort_type", false);
        descriptor = pg;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The serializer at index 8 (user_tags) comes from the data class's lazy table and is
        // created on the first getValue call.
        Lazy[] lazyArray = HotScriptSearchSwitchfeedback.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries 4, 5, 6, 10, 13 and 14 are plain strings that must be non-null, matching the
        // readString cases in deserialize; the other entries accept null.
        return new Serializer[]{
                CoroutineUtils.nullable(stringSerializer),
                CoroutineUtils.nullable(UserTypeSerializer.INSTANCE),
                CoroutineUtils.nullable(stringSerializer),
                CoroutineUtils.nullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                CoroutineUtils.nullable(stringSerializer),
                CoroutineUtils.nullable((Serializer) lazyArray[8].getValue()),
                CoroutineUtils.nullable(IntSerializer.INSTANCE),
                stringSerializer,
                CoroutineUtils.nullable(stringSerializer),
                CoroutineUtils.nullable(stringSerializer),
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        boolean running;
        int index;
        TypeDescriptor descriptor = getDescriptor();
        FieldReader reader = decoder.beginStructure(descriptor);
        Lazy[] lazyArray = HotScriptSearchSwitchfeedback.childSerializers;
        mask = 0;
        String uid = null;
        String italic = null;
        String platform = null;
        String versionString = null;
        UserType deviceFamily = null;
        String deviceModel = null;
        String deviceBrand = null;
        String deviceManufacturer = null;
        String devicePlatform = null;
        String countryName = null;
        String paddingRight = null;
        String paddingLeft = null;
        String shadowPath = null;
        Set userTags = null;
        Integer docVersion = null;
        running = true;
        while (running) {
            // This returns the next element index, or -1 at the end of the structure. The loop
            // must reach -1 before clear is called.
            index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    uid = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
                    // Each case sets bit (1 << index): uid sets 0x1 and sort_type sets 0x4000, so
                    // a payload holding only those two gives a mask of 0x4001.
                    mask |= 1;
                    break;
                case 1:
                    deviceFamily = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, deviceFamily);
                    mask |= 2;
                    break;
                case 2:
                    deviceModel = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceModel);
                    mask |= 4;
                    break;
                case 3:
                    deviceBrand = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, deviceBrand);
                    mask |= 8;
                    break;
                case 4:
                    deviceManufacturer = reader.readString(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    devicePlatform = reader.readString(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    countryName = reader.readString(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    paddingRight = (String) reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, paddingRight);
                    mask |= 0x80;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) lazyArray[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    break;
                case 10:
                    paddingLeft = reader.readString(descriptor, 10);
                    mask |= 0x400;
                    break;
                case 11:
                    shadowPath = (String) reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, shadowPath);
                    mask |= 0x800;
                    break;
                case 12:
                    italic = (String) reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, italic);
                    mask |= 0x1000;
                    break;
                case 13:
                    versionString = reader.readString(descriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    platform = reader.readString(descriptor, 14);
                    mask |= 0x4000;
                    break;
                default:
                    // An index outside 0 to 14 goes to UnknownFieldHandler.reject; the null return
                    // is reached only if reject returns normally.
                    UnknownFieldHandler.reject(index);
                    return null;
            }
        }
        // Ends the structure only after every element has been read.
        reader.clear(descriptor);
        // The arguments follow descriptor order 0 to 14, whatever the local names say. The mask
        // tells the constructor which elements were absent.
        return new HotScriptSearchSwitchfeedback(mask, uid, deviceFamily, deviceModel, deviceBrand, deviceManufacturer,
                devicePlatform, countryName, paddingRight, userTags, docVersion, paddingLeft, shadowPath, italic, versionString, platform);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object object) {
        HotScriptSearchSwitchfeedback other = (HotScriptSearchSwitchfeedback) object;
        // A null object fails with NullPointerException before any structure is begun.
        other.getClass();
        TypeDescriptor descriptor = getDescriptor();
        StructuredEncoder encode = encoder.beginStructure(descriptor);
        // write$Self receives the object, the encoder and the descriptor; sort_type, at index 14
        // (0x0E), is then written here.
        BaseUserInfo.write$Self(other, encode, descriptor);
        encode.writeString(descriptor, 0x0E, other.sortType);
        encode.finish(descriptor);
    }
}
