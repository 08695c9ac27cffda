/*
 * Reads and writes an analytics event for showing a package template's detail, as an 18-element
 * structure. Elements 0 to 13 are user and device fields marked optional, and the last four are
 * template id, category, svip flag and entry source, which are required. deserialize gathers each
 * element into a local and records it in a presence mask. It then passes the mask and all values
 * to the event's constructor, which deals with absent fields. A single instance and its descriptor
 * are created in the static initializer.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PackageTemplateDetailShow;

import java.util.Set;

import kotlin.Lazy;

public final class PackageTemplateDetailShowSerializer implements ParentTreeNode {

    public static final PackageTemplateDetailShowSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.c(typeDescriptor);
        // Lazily created child serializers shared with the event type; only index 8, the user tags
        // set, is taken from it here.
        Lazy[] arrlazy = PackageTemplateDetailShow.childSerializers;
        Integer n = null;
        Set set = null;
        boolean bl = true;
        // Presence mask in which bit i is set once element i is read. For example, reading
        // elements 0, 14 and 17 gives 1 + 16384 + 131072 = 147457.
        int n2 = 0;
        String string4 = null;
        UserType userType = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        String string11 = null;
        String string12 = null;
        String string13 = null;
        String string14 = null;
        String string15 = null;
        String string16 = null;
        // A boolean cannot be null, so false stays until element 16 is read; bit 65536 tells the
        // constructor whether it was present.
        boolean bl2 = false;
        String string17 = null;
        while (bl) {
            // Yields the next element index, or -1 once the structure is exhausted; any value
            // outside -1 to 17 hits the default branch.
            int n3 = fieldReader.getSerializedSize(typeDescriptor);
            switch (n3) {
                default: {
                    // Unknown indexes are rejected, and the null return is reached only if the
                    // handler comes back.
                    UnknownFieldHandler.throwUnknownField(n3);
                    return null;
                }
                case 17: {
                    string17 = fieldReader.readString(typeDescriptor, 17);
                    n2 |= 131072;
                    break;
                }
                case 16: {
                    bl2 = fieldReader.readBoolean(typeDescriptor, 16);
                    n2 |= 65536;
                    break;
                }
                case 15: {
                    string16 = fieldReader.readString(typeDescriptor, 15);
                    n2 |= 32768;
                    break;
                }
                case 14: {
                    string15 = fieldReader.readString(typeDescriptor, 14);
                    n2 |= 16384;
                    break;
                }
                case 13: {
                    string14 = fieldReader.readString(typeDescriptor, 13);
                    n2 |= 8192;
                    break;
                }
                case 12: {
                    // Nullable elements are read through a serializer with their previous value,
                    // so a null in the input is kept; non-nullable ones such as index 13 use a
                    // plain string read.
                    string13 = (String)fieldReader.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, string13);
                    n2 |= 4096;
                    break;
                }
                case 11: {
                    string12 = (String)fieldReader.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, string12);
                    n2 |= 2048;
                    break;
                }
                case 10: {
                    string11 = fieldReader.readString(typeDescriptor, 10);
                    n2 |= 1024;
                    break;
                }
                case 9: {
                    // Element 9 is a nullable Int, read through the int serializer.
                    n = (Integer)fieldReader.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, n);
                    n2 |= 512;
                    break;
                }
                case 8: {
                    // The set serializer is created on the first getValue and reused after that.
                    set = (Set)fieldReader.readMessage(typeDescriptor, 8, (Serializer)arrlazy[8].getValue(), set);
                    n2 |= 256;
                    break;
                }
                case 7: {
                    string10 = (String)fieldReader.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, string10);
                    n2 |= 128;
                    break;
                }
                case 6: {
                    string9 = fieldReader.readString(typeDescriptor, 6);
                    n2 |= 64;
                    break;
                }
                case 5: {
                    string8 = fieldReader.readString(typeDescriptor, 5);
                    n2 |= 32;
                    break;
                }
                case 4: {
                    string7 = fieldReader.readString(typeDescriptor, 4);
                    n2 |= 16;
                    break;
                }
                case 3: {
                    string6 = (String)fieldReader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, string6);
                    n2 |= 8;
                    break;
                }
                case 2: {
                    string5 = (String)fieldReader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, string5);
                    n2 |= 4;
                    break;
                }
                case 1: {
                    userType = (UserType)fieldReader.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    n2 |= 2;
                    break;
                }
                case 0: {
                    string4 = (String)fieldReader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, string4);
                    n2 |= 1;
                    break;
                }
                case -1: {
                    // End of structure; this case sets no mask bit and only stops the loop.
                    bl = false;
                }
            }
        }
        // The structure is closed before the object is built.
        fieldReader.clear(typeDescriptor);
        // Mask first, then values in element order 0 to 17.
        return new PackageTemplateDetailShow(n2, string4, userType, string5, string6, string7, string8, string9, string10, set, n, string11, string12, string13, string14, string15, string16, bl2, string17);
    }

    static {
        TypeDescriptor typeDescriptor;
        INSTANCE = new PackageTemplateDetailShowSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.PackageTemplateDetailShow", INSTANCE, 18);
        // The first 14 elements pass true and are optional; the last four pass false, so the event
        // needs them present.
        pluginGeneratedSerialDescriptor.j("uid", true);
        pluginGeneratedSerialDescriptor.j("user_type", true);
        pluginGeneratedSerialDescriptor.j("device_id", true);
        pluginGeneratedSerialDescriptor.j("group_name", true);
        pluginGeneratedSerialDescriptor.j("version", true);
        pluginGeneratedSerialDescriptor.j("timestamp", true);
        pluginGeneratedSerialDescriptor.j("platform", true);
        pluginGeneratedSerialDescriptor.j("country_name", true);
        pluginGeneratedSerialDescriptor.j("user_tags", true);
        pluginGeneratedSerialDescriptor.j("doc_version", true);
        pluginGeneratedSerialDescriptor.j("type", true);
        pluginGeneratedSerialDescriptor.j("current_page", true);
        pluginGeneratedSerialDescriptor.j("channel", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("template_id", false);
        pluginGeneratedSerialDescriptor.j("template_category", false);
        pluginGeneratedSerialDescriptor.j("svip_template", false);
        pluginGeneratedSerialDescriptor.j("entry_source", false);
        descriptor = typeDescriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object object) {
        PackageTemplateDetailShow show = (PackageTemplateDetailShow)object;
        show.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // Elements 0 to 13 are left to the base info writer; this method then writes 14 to 17 in
        // index order with no default check.
        BaseUserInfo.write$Self(show, structuredEncoder, typeDescriptor);
        structuredEncoder.encodeString(typeDescriptor, 14, show.templateId);
        structuredEncoder.encodeString(typeDescriptor, 15, show.templateCategory);
        structuredEncoder.encodeBoolean(typeDescriptor, 16, show.svipTemplate);
        structuredEncoder.encodeString(typeDescriptor, 17, show.entrySource);
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // The type has no type parameters, so the array is empty.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Lazy[] arrlazy = PackageTemplateDetailShow.childSerializers;
        // One entry per element in index order. The entries wrapped by asSharedIfNeeded are the
        // same indexes deserialize reads through a serializer, and the plain ones match its plain
        // reads.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer)arrlazy[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BooleanSerializer2.INSTANCE, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
