/*
 * Serializer for TutorialClick with sixteen elements: fourteen optional ones, which serialize
 * leaves to BaseUserInfo.write$Self, followed by the required tutorial_url and title. deserialize
 * reads elements in whatever order the decoder yields them and records which were present in a
 * bitmask passed to the TutorialClick constructor. getChildren lists the element serializers in
 * index order, and the one descriptor is shared by every method.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.TutorialClick;
import com.rennovel.foundation.bi.BaseUserInfo;

import java.util.Set;

import kotlin.Lazy;

public final class TutorialClickSerializer implements ParentTreeNode {
    public static final TutorialClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TutorialClickSerializer tutorialClickSerializer = new TutorialClickSerializer();
        INSTANCE = tutorialClickSerializer;
        // The boolean given to j marks an element optional; the order of these calls fixes the
        // indices that deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.TutorialClick", tutorialClickSerializer, 16);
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
        pluginGeneratedSerialDescriptor.j("", true);
        pluginGeneratedSerialDescriptor.j("tutorial_url", false);
        pluginGeneratedSerialDescriptor.j("title", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.Serializer
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader c = decoder.c(typeDescriptor);
        // Index 8, user_tags, is the only element whose serializer comes from the lazy child
        // serializer array.
        Lazy[] lazyArr = TutorialClick.$childSerializers;
        String str2 = null;
        Integer num = null;
        Set set = null;
        // Presence mask: reading element n sets bit 1 << n, so a payload with only tutorial_url
        // and title gives 16384 | 32768 = 49152.
        int i = 0;
        String str3 = null;
        String str4 = null;
        UserType userType = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        int i2 = 1;
        // Loops until the decoder returns -1; getSerializedSize here yields the next element
        // index.
        while (i2 != 0) {
            int index = c.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    i |= 1;
                    // Nullable elements are read with c.o, which also receives the value already
                    // read for that index.
                    str4 = (String) c.o(typeDescriptor, 0, StringSerializer.a, str4);
                    break;
                case 1:
                    i |= 2;
                    userType = (UserType) c.o(typeDescriptor, 1, UserTypeSerializer.e, userType);
                    break;
                case 2:
                    i |= 4;
                    str5 = (String) c.o(typeDescriptor, 2, StringSerializer.a, str5);
                    break;
                case 3:
                    i |= 8;
                    str6 = (String) c.o(typeDescriptor, 3, StringSerializer.a, str6);
                    break;
                case 4:
                    i |= 16;
                    // The non-nullable string elements 4, 5, 6, 10, 13, 14 and 15 use readString.
                    str7 = c.readString(typeDescriptor, 4);
                    break;
                case 5:
                    i |= 32;
                    str8 = c.readString(typeDescriptor, 5);
                    break;
                case 6:
                    i |= 64;
                    str9 = c.readString(typeDescriptor, 6);
                    break;
                case 7:
                    i |= 128;
                    str10 = (String) c.o(typeDescriptor, 7, StringSerializer.a, str10);
                    break;
                case 8:
                    i |= 256;
                    set = (Set) c.o(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), set);
                    break;
                case 9:
                    i |= 512;
                    num = (Integer) c.o(typeDescriptor, 9, IntSerializer.a, num);
                    break;
                case 10:
                    i |= 1024;
                    str12 = c.readString(typeDescriptor, 10);
                    break;
                case 11:
                    i |= 2048;
                    str11 = (String) c.o(typeDescriptor, 11, StringSerializer.a, str11);
                    break;
                case 12:
                    i |= 4096;
                    str2 = (String) c.o(typeDescriptor, 12, StringSerializer.a, str2);
                    break;
                case 13:
                    i |= 8192;
                    str14 = c.readString(typeDescriptor, 13);
                    break;
                case 14:
                    i |= 16384;
                    str3 = c.readString(typeDescriptor, 14);
                    break;
                case 15:
                    i |= 32768;
                    str13 = c.readString(typeDescriptor, 15);
                    break;
                default:
                    // An index outside 0 to 15 goes to UnknownFieldHandler.e; if that call
                    // returns, deserialize returns null.
                    UnknownFieldHandler.e(index);
                    return null;
            }
        }
        // Ends the structure before the object is built.
        c.clear(typeDescriptor);
        // Constructor arguments follow element index order, not local variable order: str12 holds
        // index 10 and str11 holds index 11.
        return new TutorialClick(i, str4, userType, str5, str6, str7, str8, str9, str10, set, num, str12, str11, str2, str14, str3, str13);
    }

    @Override // unnamed.Serializer
    public final void serialize(SerialEncoder encoder, Object obj) {
        TutorialClick value = (TutorialClick) obj;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder c = encoder.c(typeDescriptor);
        // Indices 0 to 13 are left to the shared base writer; this method always writes 14 and 15,
        // the two required elements.
        BaseUserInfo.write$Self(value, c, typeDescriptor);
        c.s(typeDescriptor, 14, value.tutorialUrl);
        c.s(typeDescriptor, 15, value.title);
        c.clear(typeDescriptor);
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] c() {
        return wgg.a;
    }

    @Override // unnamed.ParentTreeNode
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = TutorialClick.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        // asSharedIfNeeded wraps exactly the indices that deserialize reads with c.o (0 to 3, 7,
        // 8, 9, 11 and 12); the plain string serializers sit at the readString indices.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.e), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.a), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // unnamed.Serializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
