package unnamed;

/**
 * Serializes HomeV3EntryBadge as a structure of two fields, and both fields are nullable and
 * optional.
 */
public final class HomeV3EntryBadgeSerializer implements ModelSerializer {

    public static final HomeV3EntryBadgeSerializer instance = new HomeV3EntryBadgeSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order in which elements are added fixes their indices, with tag at 0 and show at 1.
        // Both deserialize and serialize depend on these indices. The true argument marks each
        // element as optional.
        GeneratedTypeDescriptor desc =
                new GeneratedTypeDescriptor("com.rennovel.vlogger.android.dashboard.home.v3.HomeV3EntryBadge", instance, 2);
        desc.addElement("tag", true);
        desc.addElement("show", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder c = decoder.beginStructure(desc);
        String tag = null;
        Boolean show = null;
        // Records which fields were present in the input, 1 for tag and 2 for show. For example,
        // input with only show gives 2. The constructor receives this mask.
        int bits = 0;
        boolean hasNext = true;
        while (hasNext) {
            int idx = c.decodeElementIndex(desc);
            // An index of -1 means there are no more elements.
            if (idx == -1) {
                hasNext = false;
            } else if (idx == 0) {
                tag = (String) c.decodeNullableSerializableElement(desc, 0, StringValueSerializer.INSTANCE, tag);
                bits |= 1;
            } else if (idx == 1) {
                show = (Boolean) c.decodeNullableSerializableElement(desc, 1, BooleanValueSerializer.INSTANCE, show);
                bits |= 2;
            } else {
                ErrorReporter.throwUnknownField(idx);
                return null;
            }
        }
        c.endStructure(desc);
        return new HomeV3EntryBadge(bits, show, tag);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        HomeV3EntryBadge obj = (HomeV3EntryBadge) value;
        obj.getClass();
        Boolean boolVal = obj.show;
        TypeDescriptor desc = descriptor;
        StructureEncoder c = encoder.beginStructure(desc);
        // A null field is left out unless the encoder asks for default values to be written.
        if (c.shouldEncodeElementDefault(desc) || obj.tag != null) {
            c.encodeNullableSerializableElement(desc, 0, StringValueSerializer.INSTANCE, obj.tag);
        }
        if (c.shouldEncodeElementDefault(desc) || boolVal != null) {
            c.encodeNullableSerializableElement(desc, 1, BooleanValueSerializer.INSTANCE, obj.show);
        }
        c.endStructure(desc);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        return new TypeSerializer[]{
                BuiltinSerializers.nullable(StringValueSerializer.INSTANCE),
                BuiltinSerializers.nullable(BooleanValueSerializer.INSTANCE)
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
