/*
 * Converts ProhibitedReplaceResult records to and from a structure of 17 named elements. The
 * descriptor is built once in the static block, and its addElement order fixes the index of each
 * element. deserialize reads elements in whatever order the decoder reports them, sets one mask
 * bit for each index it has seen, and passes the mask to the constructor. serialize hands the
 * inherited fields to BaseUserInfo.write$Self and then writes indices 14 to 16 itself. getChildren
 * lists the element serializers in the same index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ProhibitedReplaceResult;

import java.util.Set;

import kotlin.Lazy;

public final class ProhibitedReplaceResultSerializer implements GeneratedSerializer {
    public static final ProhibitedReplaceResultSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ProhibitedReplaceResultSerializer prohibitedReplaceResultSerializer = new ProhibitedReplaceResultSerializer();
        instance = prohibitedReplaceResultSerializer;
        // The count 17 must match the number of addElement calls below. Each call takes the next
        // index, so this order must agree with the switch in deserialize and with the array in
        // getChildren.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ProhibitedReplaceResult", prohibitedReplaceResultSerializer, 17);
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
        // The second argument marks whether an element is optional. The last three elements pass
        // false, so an input that lacks any of them is not treated as complete.
        pluginGeneratedSerialDescriptor.addElement("replace_result", false);
        pluginGeneratedSerialDescriptor.addElement("method", false);
        pluginGeneratedSerialDescriptor.addElement("duration_ms", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The lazy array is shared with the model class, and only slot 8, the user_tags set
        // serializer, is read here. It is resolved when first needed.
        Lazy[] childSerializers = ProhibitedReplaceResult.childSerializers;
        String str = null;
        UserType userType = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Set set = null;
        Integer num = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        // Because durationMs is a primitive, it stays 0 if element 16 never arrives. The
        // constructor relies on the mask, not on these locals, to tell which fields were actually
        // present.
        long durationMs = 0;
        boolean reading = true;
        // Bit n set means element n was decoded. For example, reading uid, version and duration_ms
        // gives 1 | 16 | 65536 = 65553.
        int mask = 0;
        while (reading) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements go through readMessage, which also receives the previously
                    // decoded value. Non-null strings at indices 4, 5, 6, 10, 13, 14 and 15 use
                    // readString instead.
                    str = (String) compositeDecoder.readMessage(serialDescriptor, 0, StringSerializer.instance, str);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) compositeDecoder.readMessage(serialDescriptor, 1, UserTypeSerializer.serializer, userType);
                    mask |= 2;
                    break;
                case 2:
                    str2 = (String) compositeDecoder.readMessage(serialDescriptor, 2, StringSerializer.instance, str2);
                    mask |= 4;
                    break;
                case 3:
                    str3 = (String) compositeDecoder.readMessage(serialDescriptor, 3, StringSerializer.instance, str3);
                    mask |= 8;
                    break;
                case 4:
                    str4 = compositeDecoder.readString(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    str5 = compositeDecoder.readString(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    str6 = compositeDecoder.readString(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    str7 = (String) compositeDecoder.readMessage(serialDescriptor, 7, StringSerializer.instance, str7);
                    mask |= 128;
                    break;
                case 8:
                    // The set serializer comes from lazy slot 8 and is resolved each time this
                    // case runs.
                    set = (Set) compositeDecoder.readMessage(serialDescriptor, 8, (KSerializer) childSerializers[8].getValue(), set);
                    mask |= 256;
                    break;
                case 9:
                    num = (Integer) compositeDecoder.readMessage(serialDescriptor, 9, IntSerializer.instance, num);
                    mask |= 512;
                    break;
                case 10:
                    str8 = compositeDecoder.readString(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    str9 = (String) compositeDecoder.readMessage(serialDescriptor, 11, StringSerializer.instance, str9);
                    mask |= 2048;
                    break;
                case 12:
                    str10 = (String) compositeDecoder.readMessage(serialDescriptor, 12, StringSerializer.instance, str10);
                    mask |= 4096;
                    break;
                case 13:
                    str11 = compositeDecoder.readString(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    str12 = compositeDecoder.readString(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    str13 = compositeDecoder.readString(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    durationMs = compositeDecoder.readLong(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                default:
                    // Any index outside 0 to 16 is passed to ErrorReporter.unknownElement.
                    // Execution then leaves without calling endStructure.
                    ErrorReporter.unknownElement(index);
                    return null;
            }
        }
        // endStructure is called only after the loop finishes, so the decoder can close the
        // structure it opened in beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes its arguments in a different order from the elements: first the
        // mask and durationMs, then userType and num, then the thirteen strings in local order,
        // and last the set.
        return new ProhibitedReplaceResult(mask, durationMs, userType, num, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, set);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProhibitedReplaceResult prohibitedReplaceResult = (ProhibitedReplaceResult) obj;
        prohibitedReplaceResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The inherited elements are written to the same encoder and descriptor before the
        // subclass's own indices 14 to 16, so the encoded order follows the descriptor.
        BaseUserInfo.write$Self(prohibitedReplaceResult, compositeEncoder, serialDescriptor);
        compositeEncoder.encodeString(serialDescriptor, 14, prohibitedReplaceResult.replaceResult);
        compositeEncoder.encodeString(serialDescriptor, 15, prohibitedReplaceResult.method);
        compositeEncoder.encodeLong(serialDescriptor, 16, prohibitedReplaceResult.durationMs);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] getChildrenOrEmpty() {
        // Returns the shared empty array from EmptySerializers.
        return EmptySerializers.array;
    }

    @Override
    public final KSerializer[] getChildren() {
        Lazy[] childSerializers = ProhibitedReplaceResult.childSerializers;
        StringSerializer stringSerializer = StringSerializer.instance;
        // Entry n serializes element n. Nullable wrappers cover uid, user_type, device_id,
        // group_name, country_name, user_tags, doc_version, current_page and channel. Version,
        // timestamp, platform, type, id and the three own fields are non-null.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(UserTypeSerializer.serializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) childSerializers[8].getValue()), BuiltinSerializers.nullable(IntSerializer.instance), stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, LongSerializer.instance};
    }
}
