/*
 * Reads and writes AIHighlightClick events through a structured decoder and encoder, using one
 * fifteen-element descriptor built in the static block. deserialize asks the decoder for the next
 * element index and stores each value in a local. It also ORs that element's bit into a presence
 * mask, and passes the mask and all fifteen values to the AIHighlightClick constructor. serialize
 * hands the shared fields to BaseUserInfo.write$Self and then writes element 14, page_source,
 * itself. getChildren lists one serializer per element in descriptor order, so its indexes must
 * stay aligned with the descriptor and with the switch in deserialize.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AIHighlightClick;

import java.util.Set;

import kotlin.Lazy;

public final class AIHighlightClickSerializer implements ParentTreeNode {

    /**
     * Singleton, created before the descriptor because the descriptor constructor receives it.
     */
    public static final AIHighlightClickSerializer INSTANCE;

    /**
     * Shared by all three methods; element indexes 0 to 14 follow the addElement order below.
     */
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new AIHighlightClickSerializer();
        // The count 15 must equal the number of addElement calls that follow.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AIHighlightClick", AIHighlightClickSerializer.INSTANCE, 15);
        // The flag is true for elements 0 to 13 and false only for page_source at index 14.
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
        serialDescriptor.addElement("page_source", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final TypeDescriptor serialDesc = AIHighlightClickSerializer.descriptor;
        final FieldReader beginStructure = decoder.beginStructure(serialDesc);
        // Only index 8 (user_tags, a Set) is taken from this array; every other element uses a
        // fixed serializer.
        final Lazy[] childSerializers = AIHighlightClick.childSerializers;
        String s = null;
        String s2 = null;
        Integer n = null;
        Set set = null;
        // Loop flag, cleared when the decoder reports index -1.
        boolean b = true;
        String mapName = null;
        // Presence mask with bit k set when element k was read; reading only uid and page_source
        // gives 0x1 | 0x4000 = 0x4001.
        int n2 = 0;
        String timestamp = null;
        UserType group = null;
        String deviceId = null;
        String groupName = null;
        String userId = null;
        String version = null;
        String s7 = null;
        String key = null;
        String s8 = null;
        String availableHeight = null;
        while (b) {
            // Returns the next element index in any order the input supplies, or -1 at the end of
            // the structure.
            final int decodeElementIndex = beginStructure.getSerializedSize(serialDesc);
            switch (decodeElementIndex) {
                case -1: {
                    b = false;
                    continue;
                }
                case 0: {
                    // Locals are filled by element index, not by their names: this one holds
                    // element 0, uid. Nullable elements go through readMessage, which also
                    // receives the value held so far.
                    timestamp = (String)beginStructure.readMessage(serialDesc, 0, StringSerializer.INSTANCE, timestamp);
                    n2 |= 0x1;
                    continue;
                }
                case 1: {
                    group = (UserType)beginStructure.readMessage(serialDesc, 1, UserTypeSerializer.INSTANCE, group);
                    n2 |= 0x2;
                    continue;
                }
                case 2: {
                    deviceId = (String)beginStructure.readMessage(serialDesc, 2, StringSerializer.INSTANCE, deviceId);
                    n2 |= 0x4;
                    continue;
                }
                case 3: {
                    groupName = (String)beginStructure.readMessage(serialDesc, 3, StringSerializer.INSTANCE, groupName);
                    n2 |= 0x8;
                    continue;
                }
                case 4: {
                    // Elements 4, 5, 6, 10, 13 and 14 are read with readString, matching the
                    // non-nullable entries in getChildren.
                    userId = beginStructure.readString(serialDesc, 4);
                    n2 |= 0x10;
                    continue;
                }
                case 5: {
                    version = beginStructure.readString(serialDesc, 5);
                    n2 |= 0x20;
                    continue;
                }
                case 6: {
                    s7 = beginStructure.readString(serialDesc, 6);
                    n2 |= 0x40;
                    continue;
                }
                case 7: {
                    key = (String)beginStructure.readMessage(serialDesc, 7, StringSerializer.INSTANCE, key);
                    n2 |= 0x80;
                    continue;
                }
                case 8: {
                    // The lazy serializer for user_tags is resolved here only when the element
                    // actually appears.
                    set = (Set)beginStructure.readMessage(serialDesc, 8, (Serializer)childSerializers[8].getValue(), set);
                    n2 |= 0x100;
                    continue;
                }
                case 9: {
                    n = (Integer)beginStructure.readMessage(serialDesc, 9, IntSerializer.INSTANCE, n);
                    n2 |= 0x200;
                    continue;
                }
                case 10: {
                    availableHeight = beginStructure.readString(serialDesc, 10);
                    n2 |= 0x400;
                    continue;
                }
                case 11: {
                    s = (String)beginStructure.readMessage(serialDesc, 11, StringSerializer.INSTANCE, s);
                    n2 |= 0x800;
                    continue;
                }
                case 12: {
                    s2 = (String)beginStructure.readMessage(serialDesc, 12, StringSerializer.INSTANCE, s2);
                    n2 |= 0x1000;
                    continue;
                }
                case 13: {
                    mapName = beginStructure.readString(serialDesc, 13);
                    n2 |= 0x2000;
                    continue;
                }
                case 14: {
                    s8 = beginStructure.readString(serialDesc, 14);
                    n2 |= 0x4000;
                    continue;
                }
                default: {
                    // Any index outside 0 to 14 goes to throwUnknownField; the return after it is
                    // reached only if that call returns.
                    UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // Ends the structure before the object is built, after all elements have been consumed.
        beginStructure.clear(serialDesc);
        // Arguments are the mask followed by elements 0 to 14 in descriptor order.
        return new AIHighlightClick(n2, timestamp, group, deviceId, groupName, userId, version, s7, key, set, n, availableHeight, s, s2, mapName, s8);
    }

    @Override
    public final void serialize(final SerialEncoder encoder, final Object o) {
        final AIHighlightClick aiHighlightClick = (AIHighlightClick)o;
        // Throws NullPointerException if o is null, before anything is written.
        aiHighlightClick.getClass();
        final TypeDescriptor serialDesc = AIHighlightClickSerializer.descriptor;
        final StructuredEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The other elements are written by BaseUserInfo.write$Self, and page_source is added
        // after it with its index, 14.
        BaseUserInfo.write$Self(aiHighlightClick, beginStructure, serialDesc);
        beginStructure.encodeString(serialDesc, 14, aiHighlightClick.pageSource);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // No type-parameter serializers, so a shared empty array is returned.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // Entry k serves element k. Wrapping an entry in nullable must agree with whether
        // deserialize reads that index with readMessage or readString.
        final Lazy[] childSerializers = AIHighlightClick.childSerializers;
        final StringSerializer element = StringSerializer.INSTANCE;
        return new Serializer[] {
                NullableSerializers.nullable(element), NullableSerializers.nullable(UserTypeSerializer.INSTANCE), NullableSerializers.nullable(element),
                NullableSerializers.nullable(element), (Serializer)element, (Serializer)element, (Serializer)element, NullableSerializers.nullable(element),
                NullableSerializers.nullable((Serializer)childSerializers[8].getValue()),
                NullableSerializers.nullable(IntSerializer.INSTANCE), (Serializer)element, NullableSerializers.nullable(element),
                NullableSerializers.nullable(element), (Serializer)element, (Serializer)element
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AIHighlightClickSerializer.descriptor;
    }
}
