package unnamed;

import kotlin.Lazy;

public final class AudioSpecSerializer implements ParentTreeNode {
    public static final AudioSpecSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AudioSpecSerializer instance = new AudioSpecSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.AudioSpec", instance, 6);
        serialDescriptor.addElement("asset", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("anchor", true);
        serialDescriptor.addElement("volume", true);
        serialDescriptor.addElement("speed", true);
        serialDescriptor.addElement("loop", true);
        descriptor = serialDescriptor;
    }

    @Override // Serializer
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazy = AudioSpec.serializers;
        boolean reading = true;
        int i = 0;
        boolean loop = false;
        LazyRegistry2 asset = null;
        String kind = null;
        Anchor2 anchor = null;
        float volume = 0.0f;
        float speed = 0.0f;
        while (reading) {
            int index = beginStructure.getSerializedSize(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    asset = (LazyRegistry2) beginStructure.readGroup(descriptor2, 0, (Serializer) lazy[0].getValue(), asset);
                    i |= 1;
                    break;
                case 1:
                    kind = beginStructure.readString(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    anchor = (Anchor2) beginStructure.readMessage(descriptor2, 2, Anchor2Serializer.INSTANCE, anchor);
                    i |= 4;
                    break;
                case 3:
                    volume = beginStructure.readFloat(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    speed = beginStructure.readFloat(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    loop = beginStructure.readBoolean(descriptor2, 5);
                    i |= 32;
                    break;
                default:
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
        }
        beginStructure.clear(descriptor2);
        return new AudioSpec(i, asset, kind, anchor, volume, speed, loop);
    }

    @Override // Serializer
    public final void serialize(SerialEncoder encoder, Object obj) {
        AudioSpec spec = (AudioSpec) obj;
        spec.getClass();
        TypeDescriptor descriptor2 = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, (Serializer) AudioSpec.serializers[0].getValue(), spec.asset);
        beginStructure.encodeString(descriptor2, 1, spec.kind);
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || spec.anchor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, Anchor2Serializer.INSTANCE, spec.anchor);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || Float.compare(spec.volume, 1.0f) != 0) {
            beginStructure.encodeFloat(descriptor2, 3, spec.volume);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || Float.compare(spec.speed, 1.0f) != 0) {
            beginStructure.encodeFloat(descriptor2, 4, spec.speed);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || spec.loop) {
            beginStructure.encodeBoolean(descriptor2, 5, spec.loop);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY;
    }

    @Override // ParentTreeNode
    public final Serializer[] getChildren() {
        Lazy[] lazy = AudioSpec.serializers;
        Object[] children = new Serializer[6];
        children[0] = lazy[0].getValue();
        children[1] = StringSerializer.INSTANCE;
        children[2] = CoroutineUtils.asSharedIfNeeded(Anchor2Serializer.INSTANCE);
        children[3] = FloatSerializer.INSTANCE;
        children[4] = FloatSerializer.INSTANCE;
        children[5] = BooleanSerializer2.INSTANCE;
        return (Serializer[]) children;
    }

    @Override // Serializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
