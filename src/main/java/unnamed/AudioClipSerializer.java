/*
 * Converts AudioClip values to and from a kotlinx.serialization structure of nine named elements.
 * The static block builds the descriptor once, and it fixes each element's name and index.
 * deserialize, serialize and childSerializers all address elements by the same indices 0 to 8.
 * Index 1 gets its serializer lazily from AudioClip.childSerializers in all three places.
 * deserialize records which elements arrived in a bit mask that it passes to the AudioClip
 * constructor. serialize omits the four optional elements while they hold their default values,
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AudioClipSerializer implements GeneratedSerializer {
    /**
     * The descriptor built in the static block names this singleton as its serializer, so it must
     * be assigned first; static initializers run in textual order, and this field comes before the
     * block.
     */
    public static final AudioClipSerializer instance = new AudioClipSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AudioClip.childSerializers;
        // Bit i is set when element i is read. For example, a record carrying id, asset, kind,
        // pts, duration and volume gives 1|2|4|8|16|32 = 63.
        int mask = 0;
        boolean loop = false;
        String id = null;
        AssetRef asset = null;
        String kind = null;
        // These zero values stay only until the element is read; the mask, not these values, shows
        // whether an element was present.
        long pts = 0L;
        long duration = 0L;
        float volume = 0.0F;
        float speed = 0.0F;
        boolean reading = true;
        String displayName = null;
        while (reading) {
            // The format may return elements in any order and returns -1 once the structure ends.
            // A repeated index overwrites the earlier value and sets the same bit again.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // The asset read so far is passed as the previous value, so a decoder that
                    // merges repeated elements can build on it.
                    asset = composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), asset);
                    mask |= 2;
                    continue;
                case 2:
                    kind = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    pts = composite.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    duration = composite.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    volume = composite.decodeFloatElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    speed = composite.decodeFloatElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    loop = composite.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    // display_name is nullable, so an explicit null still sets bit 256, with a
                    // null value.
                    displayName = composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, displayName);
                    mask |= 256;
                    continue;
                default:
                    // Any index outside 0..8 aborts decoding here, before endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new AudioClip(mask, id, asset, kind, pts, duration, volume, speed, loop, displayName);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AudioClip value = (AudioClip) obj;
        // getClass throws NullPointerException for a null obj before any output structure is
        // opened.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AudioClip.childSerializers;
        // The five required elements are always written, in index order.
        output.encodeStringElement(serialDescriptor, 0, value.id);
        output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), value.asset);
        output.encodeStringElement(serialDescriptor, 2, value.kind);
        output.encodeLongElement(serialDescriptor, 3, value.pts);
        output.encodeLongElement(serialDescriptor, 4, value.duration);
        // volume is written when the format encodes defaults or the value is not 1.0. So 0.5 is
        // written, while 1.0 is dropped in a format that skips defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || Float.compare(value.volume, 1.0f) != 0) {
            output.encodeFloatElement(serialDescriptor, 5, value.volume);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || Float.compare(value.speed, 1.0f) != 0) {
            output.encodeFloatElement(serialDescriptor, 6, value.speed);
        }
        // loop is omitted only while false, and display_name only while null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.loop) {
            output.encodeBooleanElement(serialDescriptor, 7, value.loop);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.displayName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.displayName);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        // The count 9 must match the indices used above. The true flag marks the last four
        // elements optional, and these are the same four that serialize may skip.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.AudioClip", instance, 9);
        generated.addElement("id", false);
        generated.addElement("asset", false);
        generated.addElement("kind", false);
        generated.addElement("pts", false);
        generated.addElement("duration", false);
        generated.addElement("volume", true);
        generated.addElement("speed", true);
        generated.addElement("loop", true);
        generated.addElement("display_name", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AudioClip has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = AudioClip.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow indices 0..8. Only display_name is wrapped as nullable, and index
        // 1 reuses the lazy serializer used in both directions above.
        return new KSerializer[]{stringSerializer, (KSerializer) lazyArr[1].getValue(), stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
