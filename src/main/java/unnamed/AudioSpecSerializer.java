/*
 * Serializes AudioSpec as a six-element structure: asset and kind are required, while anchor,
 * volume, speed and loop are optional. The asset serializer comes from AudioSpec's lazily
 * initialised serializers array, and deserialize, serialize and childSerializers all read entry 0
 * of it. deserialize records a bit per element it reads and hands the mask to the constructor
 * along with the values. serialize always writes asset and kind, but writes each optional element
 * only when it differs from its default (null, 1.0, 1.0, false) or the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AudioSpecSerializer implements GeneratedSerializer {
    public static final AudioSpecSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AudioSpecSerializer instance = new AudioSpecSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.AudioSpec", instance, 6);
        // false marks asset and kind as required in the descriptor, and true marks the remaining
        // four as optional.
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
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Serializers stored as Lazy entries; getValue resolves entry 0 each time the asset
        // element is read.
        Lazy[] lazy = AudioSpec.serializers;
        boolean reading = true;
        // Presence mask with bits 1, 2, 4, 8, 16 and 32 for elements 0 to 5. Input with asset,
        // kind and volume gives 1|2|8 = 11.
        int i = 0;
        boolean loop = false;
        AssetRef asset = null;
        String kind = null;
        Anchor anchor = null;
        // Absent floats stay 0.0f here, and their bits in i are left unset.
        float volume = 0.0f;
        float speed = 0.0f;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    asset = beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazy[0].getValue(), asset);
                    i |= 1;
                    break;
                case 1:
                    kind = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    anchor = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Anchor.Companion.serializer(), anchor);
                    i |= 4;
                    break;
                case 3:
                    volume = beginStructure.decodeFloatElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    speed = beginStructure.decodeFloatElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    loop = beginStructure.decodeBooleanElement(descriptor2, 5);
                    i |= 32;
                    break;
                default:
                    // Indices beyond 5 are not in the descriptor and are rejected.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new AudioSpec(i, asset, kind, anchor, volume, speed, loop);
    }

    @Override // Serializer
    public final void serialize(Encoder encoder, Object obj) {
        AudioSpec spec = (AudioSpec) obj;
        spec.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // asset and kind have no default, so they are always written.
        beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) AudioSpec.serializers[0].getValue(), spec.asset);
        beginStructure.encodeStringElement(descriptor2, 1, spec.kind);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || spec.anchor != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, Anchor.Companion.serializer(), spec.anchor);
        }
        // Float.compare is used, so a volume of exactly 1.0 is skipped, while 0.5 is written. NaN
        // also compares unequal to 1.0 and is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || Float.compare(spec.volume, 1.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor2, 3, spec.volume);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || Float.compare(spec.speed, 1.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor2, 4, spec.speed);
        }
        // loop is written only when it is true, or when the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || spec.loop) {
            beginStructure.encodeBooleanElement(descriptor2, 5, spec.loop);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // ParentTreeNode
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // ParentTreeNode
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: the lazy asset serializer, String, nullable Anchor, two
        // Floats and Boolean.
        Lazy[] lazy = AudioSpec.serializers;
        Object[] children = new KSerializer[6];
        children[0] = lazy[0].getValue();
        children[1] = StringSerializer.INSTANCE;
        children[2] = BuiltinSerializersKt.getNullable(Anchor.Companion.serializer());
        children[3] = FloatSerializer.INSTANCE;
        children[4] = FloatSerializer.INSTANCE;
        children[5] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) children;
    }

    @Override // Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
