/*
 * Serializes and deserializes a seven-element overlay record, and every method uses one static
 * descriptor. deserialize reads elements in the order the reader reports them, records each one in
 * a presence mask, and passes the mask and the values to the Overlay2 constructor. serialize
 * writes the five required elements unconditionally, and writes the two optional ones only when
 * they are set or when the encoder asks for defaults. getChildren lists the element serializers in
 * descriptor order.
 */
package unnamed;

import kotlin.Lazy;

public final class OverlaySerializer implements ParentTreeNode {
    public static final OverlaySerializer instance = new OverlaySerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element indexes 0 to 6 must match the index arguments in deserialize, serialize and
        // getChildren. The boolean marks an element as optional, so only transform_id and
        // display_name may be absent.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.Overlay", instance, 7);
        descriptor2.addElement("id", false);
        descriptor2.addElement("asset", false);
        descriptor2.addElement("kind", false);
        descriptor2.addElement("pts", false);
        descriptor2.addElement("duration", false);
        descriptor2.addElement("transform_id", true);
        descriptor2.addElement("display_name", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        // The asset serializer comes from the model's Lazy table and is created on its first
        // getValue.
        Lazy[] lazyArr = Overlay2.$childSerializers;
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        LazyRegistry2 registry2 = null;
        String obj = null;
        String obj2 = null;
        // Bit n is set when element n is read. For example, reading id, asset and pts gives 1 | 2
        // | 8 = 11, which is passed to Overlay2.
        int i = 0;
        boolean z = true;
        while (z) {
            // A value of -1 ends the loop, 0 to 6 select an element, and any other value aborts.
            int i2 = reader.getSerializedSize(descriptor2);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = reader.readString(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    registry2 = (LazyRegistry2) reader.readGroup(descriptor2, 1, (Serializer) lazyArr[1].getValue(), registry2);
                    i |= 2;
                    break;
                case 2:
                    str2 = reader.readString(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    j = reader.readLong(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    j2 = reader.readLong(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    obj2 = (String) reader.readMessage(descriptor2, 5, UtilHelper.INSTANCE, obj2);
                    i |= 32;
                    break;
                case 6:
                    obj = (String) reader.readMessage(descriptor2, 6, UtilHelper.INSTANCE, obj);
                    i |= 64;
                    break;
                default:
                    // An index outside 0 to 6 returns null right away, and clear is skipped on
                    // this path.
                    UnknownFieldHandler.reportUnknownField(i2);
                    return null;
            }
        }
        reader.clear(descriptor2);
        return new Overlay2(i, str, registry2, str2, j, j2, obj2, obj);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        Overlay2 value = (Overlay2) obj;
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = Overlay2.$childSerializers;
        structuredEncoder.encodeString(descriptor2, 0, value.id);
        structuredEncoder.encodeSerializableElement(descriptor2, 1, (Serializer) lazyArr[1].getValue(), value.asset);
        structuredEncoder.encodeString(descriptor2, 2, value.kind);
        structuredEncoder.encodeLong(descriptor2, 3, value.pts);
        structuredEncoder.encodeLong(descriptor2, 4, value.duration);
        // A null transform id writes nothing for index 5 unless the encoder requests defaults, and
        // index 6 follows the same rule.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor2) || value.transformId != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor2, 5, UtilHelper.INSTANCE, value.transformId);
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor2) || value.displayName != null) {
            structuredEncoder.encodeNullableSerializableElement(descriptor2, 6, UtilHelper.INSTANCE, value.displayName);
        }
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = Overlay2.$childSerializers;
        // Entries 5 and 6 are wrapped by asSharedIfNeeded to match their readMessage reads, while
        // the plain string, group and long entries stay unwrapped.
        return new Serializer[]{UtilHelper.INSTANCE, (Serializer) lazyArr[1].getValue(), UtilHelper.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE), CoroutineUtils.asSharedIfNeeded(UtilHelper.INSTANCE)};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
