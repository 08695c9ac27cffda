/*
 * kotlinx.serialization serializer for HomeV3EntryBadge with two optional, nullable elements: tag
 * as a string and show as a boolean. One shared instance and one static descriptor serve every
 * call. deserialize reads the elements in any order and hands a presence mask to the badge
 * constructor. serialize writes each element only when it is set or when the encoder asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class HomeV3EntryBadgeSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it
     * as its serializer.
     */
    public static final HomeV3EntryBadgeSerializer instance = new HomeV3EntryBadgeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.dashboard.home.v3.HomeV3EntryBadge", instance, 2);
        // The true flag marks each element optional, so input may leave it out.
        desc.addElement("tag", true);
        desc.addElement("show", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        String tag = null;
        Boolean show = null;
        // Bit 1 is set once tag is read and bit 2 once show is read; input that holds only show
        // ends with bits equal to 2.
        int bits = 0;
        boolean hasNext = true;
        while (hasNext) {
            int idx = c.decodeElementIndex(desc);
            // -1 means the decoder has no more elements in this structure.
            if (idx == -1) {
                hasNext = false;
            } else if (idx == 0) {
                // The current value is passed as the previous one, so a repeated element is
                // decoded again over it.
                tag = c.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, tag);
                bits |= 1;
            } else if (idx == 1) {
                show = c.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, show);
                bits |= 2;
            } else {
                // Any index beyond the two declared elements is rejected.
                throw new UnknownFieldException(idx);
            }
        }
        c.endStructure(desc);
        // The constructor receives the mask together with both values, and a value stays null for
        // any element that was never read.
        return new HomeV3EntryBadge(bits, show, tag);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeV3EntryBadge obj = (HomeV3EntryBadge) value;
        // getClass makes a null value fail with NullPointerException before anything is written.
        obj.getClass();
        Boolean boolVal = obj.show;
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        // A null tag is skipped unless the encoder asks for default values to be written; show
        // follows the same rule below.
        if (c.shouldEncodeElementDefault(desc, 0) || obj.tag != null) {
            c.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.tag);
        }
        if (c.shouldEncodeElementDefault(desc, 1) || boolVal != null) {
            c.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, obj.show);
        }
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
