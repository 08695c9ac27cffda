/*
 * Converts ClipArt objects to and from kotlinx.serialization's structured form as eighteen named
 * elements, indices 0 to 17, whose order is fixed by the descriptor built in the static block.
 * deserialize takes elements in whatever order the decoder reports them, keeps each in a local,
 * records its presence in a bit mask, and then passes everything to the ClipArt constructor.
 * serialize first hands the object to Element.write and then writes elements 12 to 17 itself,
 * skipping any whose value equals the compared default unless the encoder asks for defaults. The
 * descriptor order, the switch cases in deserialize and the array from childSerializers must agree
 * index for index.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.vlogger.android.tedit.model.ClipArt;
import com.rennovel.vlogger.android.tedit.model.Element;
import com.rennovel.vlogger.android.tedit.model.Layer;

import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ClipArtSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance, assigned in the static block inside the descriptor's constructor
     * call.
     */
    public static final ClipArtSerializer INSTANCE;
    /**
     * Built once in the static block and returned unchanged by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Reports no type-parameter serializers and returns the shared empty array.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Elements missing from the input keep the initial values set below, for example
     * rotationDegree 0, transparency 0.0, valid false and null for every object reference.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ClipArtSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only element 6 takes its serializer from this array of Lazy holders; every other element
        // uses a fixed serializer instance.
        Lazy[] childSerializers = ClipArt.childSerializers;
        boolean loop = true;
        float rotationDegree = 0;
        double transparency = 0.0;
        String uuid = null;
        RectF bounds = null;
        Float positionY = null;
        Layer layer = null;
        String localPath = null;
        String remoteUrl = null;
        Float positionX = null;
        boolean valid = false;
        int displayTimestampMs = 0;
        int order = 0;
        int fillColor = 0;
        int borderWidth = 0;
        int borderColor = 0;
        int endIndex = 0;
        int displayDurationMs = 0;
        int startIndex = 0;
        // Bit i is set when element i is read. For example, input holding only uuid and order
        // gives 0x1 | 0x80 = 0x81, and input holding all eighteen elements gives 0x3FFFF.
        int mask = 0;
        while (loop) {
            // The decoder returns -1 once the structure has no more elements, and that ends the
            // loop.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    loop = false;
                    continue;
                case 0:
                    uuid = input.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                case 1:
                    // The current local is passed as the previous value; a nullable decode can
                    // store null here, unlike the primitive elements.
                    positionX = input.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, positionX);
                    mask |= 0x2;
                    continue;
                case 2:
                    positionY = input.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, positionY);
                    mask |= 0x4;
                    continue;
                case 3:
                    bounds = input.decodeSerializableElement(descriptor, 3, RectFSerializer2.INSTANCE, bounds);
                    mask |= 0x8;
                    continue;
                case 4:
                    rotationDegree = input.decodeFloatElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    transparency = input.decodeDoubleElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    // getValue resolves the lazily held serializer the first time it is used; the
                    // cast assumes it is a KSerializer.
                    layer = input.decodeSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), layer);
                    mask |= 0x40;
                    continue;
                case 7:
                    order = input.decodeIntElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    displayTimestampMs = input.decodeIntElement(descriptor, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    displayDurationMs = input.decodeIntElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    startIndex = input.decodeIntElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    endIndex = input.decodeIntElement(descriptor, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    // HexColorSerializer produces a boxed Number, which intValue unboxes; the
                    // current int is boxed and passed as the previous value. Element 14 is handled
                    // the same way.
                    borderColor = ((Number) input.decodeSerializableElement(descriptor, 12, HexColorSerializer.INSTANCE, borderColor)).intValue();
                    mask |= 0x1000;
                    continue;
                case 13:
                    borderWidth = input.decodeIntElement(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    fillColor = ((Number) input.decodeSerializableElement(descriptor, 14, HexColorSerializer.INSTANCE, fillColor)).intValue();
                    mask |= 0x4000;
                    continue;
                case 15:
                    remoteUrl = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, remoteUrl);
                    mask |= 0x8000;
                    continue;
                case 16:
                    localPath = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, localPath);
                    mask |= 0x10000;
                    continue;
                case 17:
                    valid = input.decodeBooleanElement(descriptor, 17);
                    mask |= 0x20000;
                    continue;
                // Any index outside 0 to 17 throws here, so endStructure is not reached and no
                // ClipArt is built.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        // After the mask, the arguments follow element index order 0 to 17, so a new element needs
        // a matching change here, in the switch and in the descriptor.
        return new ClipArt(mask, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs, displayDurationMs, startIndex, endIndex, borderColor, borderWidth, fillColor, remoteUrl, localPath, valid);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ClipArt clipArt = (ClipArt) o;
        // Calling getClass on a null argument throws NullPointerException before any structure is
        // begun.
        clipArt.getClass();
        final SerialDescriptor descriptor = ClipArtSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Runs between beginStructure and the ClipArt elements below; this method itself writes
        // only indices 12 to 17.
        Element.write(clipArt, output, descriptor);
        // Each of the remaining elements is written when the encoder requests defaults or when the
        // value differs from the one compared here. Element 12 is taken from clipIndex through
        // HexColorSerializer and is skipped when that value is 0.
        if (output.shouldEncodeElementDefault(descriptor, 12) || clipArt.clipIndex != 0) {
            output.encodeSerializableElement(descriptor, 12, HexColorSerializer.INSTANCE, clipArt.clipIndex);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || clipArt.clipOrder != 0) {
            output.encodeIntElement(descriptor, 13, clipArt.clipOrder);
        }
        // zIndex is compared with -1, not 0. With defaults off, a zIndex of -1 leaves element 14
        // out of the output.
        if (output.shouldEncodeElementDefault(descriptor, 14) || clipArt.zIndex != -1) {
            output.encodeSerializableElement(descriptor, 14, HexColorSerializer.INSTANCE, clipArt.zIndex);
        }
        // Both nullable strings, elements 15 and 16, are skipped when null unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 15) || clipArt.clipName != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, clipArt.clipName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || clipArt.clipPath != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, clipArt.clipPath);
        }
        // Only a false visible is written by default; true is written only when the encoder
        // requests defaults.
        if (output.shouldEncodeElementDefault(descriptor, 17) || !clipArt.visible) {
            output.encodeBooleanElement(descriptor, 17, clipArt.visible);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = ClipArt.childSerializers;
        // Entries follow descriptor indices. Elements 1, 2, 15 and 16 are wrapped as nullable,
        // matching the nullable decode calls in deserialize, and entry 6 comes from the lazy
        // array.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), RectFSerializer2.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) childSerializers[6].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, HexColorSerializer.INSTANCE, IntSerializer.INSTANCE, HexColorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Eighteen is the element count. INSTANCE is assigned while the descriptor's constructor
        // arguments are evaluated, so both statics are set during class initialisation.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.ClipArt", INSTANCE = new ClipArtSerializer(), 18);
        // The order of addElement calls gives indices 0 to 17, and every element is marked
        // optional with true.
        pluginGeneratedSerialDescriptor.addElement("uuid", true);
        pluginGeneratedSerialDescriptor.addElement("position_x", true);
        pluginGeneratedSerialDescriptor.addElement("position_y", true);
        pluginGeneratedSerialDescriptor.addElement("bounds", true);
        pluginGeneratedSerialDescriptor.addElement("rotation_degree", true);
        pluginGeneratedSerialDescriptor.addElement("transparency", true);
        pluginGeneratedSerialDescriptor.addElement("layer", true);
        pluginGeneratedSerialDescriptor.addElement("order", true);
        pluginGeneratedSerialDescriptor.addElement("display_timestamp_ms", true);
        pluginGeneratedSerialDescriptor.addElement("display_duration_ms", true);
        pluginGeneratedSerialDescriptor.addElement("start_index", true);
        pluginGeneratedSerialDescriptor.addElement("end_index", true);
        pluginGeneratedSerialDescriptor.addElement("border_color", true);
        pluginGeneratedSerialDescriptor.addElement("border_width", true);
        pluginGeneratedSerialDescriptor.addElement("fill_color", true);
        pluginGeneratedSerialDescriptor.addElement("remote_url", true);
        pluginGeneratedSerialDescriptor.addElement("local_path", true);
        pluginGeneratedSerialDescriptor.addElement("valid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
