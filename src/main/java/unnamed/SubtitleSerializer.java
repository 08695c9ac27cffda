/*
 * Reads and writes Subtitle values with kotlinx.serialization through a descriptor of 22 named
 * elements, each marked optional. deserialize loops over the element indexes the decoder reports
 * and decodes each one into a local with the matching typed call. It records every index that
 * arrived as a bit in a mask. The mask and all the locals then go to the Subtitle constructor, and
 * the layer is reset afterward. serialize opens a structure and leaves the field writing to
 * Title.write. childSerializers lists one serializer per element, in the descriptor's index order.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.vlogger.android.tedit.model.Element;
import com.rennovel.vlogger.android.tedit.model.Layer;
import com.rennovel.vlogger.android.tedit.model.Subtitle;
import com.rennovel.vlogger.android.tedit.model.Title;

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

/**
 * Single shared instance, created in the static block together with the descriptor that refers
 * back to it.
 */
public final class SubtitleSerializer implements GeneratedSerializer {
    public static final SubtitleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubtitleSerializer serializer = new SubtitleSerializer();
        INSTANCE = serializer;
        // The descriptor is given this serializer and a count of 22. The addElement calls below
        // fix each name's index, and that order must match the case numbers in deserialize and the
        // array in childSerializers, or values land in the wrong fields.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.Subtitle", serializer, 22);
        // The second argument marks the element optional, so input may omit it; the matching local
        // in deserialize then keeps its starting value.
        generatedDescriptor.addElement("uuid", true);
        generatedDescriptor.addElement("position_x", true);
        generatedDescriptor.addElement("position_y", true);
        generatedDescriptor.addElement("bounds", true);
        generatedDescriptor.addElement("rotation_degree", true);
        generatedDescriptor.addElement("transparency", true);
        generatedDescriptor.addElement("layer", true);
        generatedDescriptor.addElement("order", true);
        generatedDescriptor.addElement("display_timestamp_ms", true);
        generatedDescriptor.addElement("display_duration_ms", true);
        generatedDescriptor.addElement("start_index", true);
        generatedDescriptor.addElement("end_index", true);
        generatedDescriptor.addElement("style_name", true);
        generatedDescriptor.addElement("font_name", true);
        generatedDescriptor.addElement("font_size", true);
        generatedDescriptor.addElement("font_scale", true);
        generatedDescriptor.addElement("text", true);
        generatedDescriptor.addElement("scale", true);
        generatedDescriptor.addElement("valid", true);
        generatedDescriptor.addElement("render_order", true);
        generatedDescriptor.addElement("display", true);
        generatedDescriptor.addElement("is_default", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        // Lazy serializers shared with Subtitle; only slot 6, used for layer, is read here.
        Lazy[] lazySerializers = Subtitle.lazyProperties2;
        String uuid = null;
        Float positionX = null;
        Float positionY = null;
        RectF bounds = null;
        String styleName = null;
        String fontName = null;
        String text = null;
        // These are the starting values used for absent elements: null for objects, 0 for numbers
        // and false for flags.
        float rotationDegree = 0.0F;
        float fontSize = 0.0F;
        float fontScale = 0.0F;
        float scale = 0.0F;
        double transparency = 0.0;
        // Bit i is set when element i is read. For example, reading only uuid and text gives 1 |
        // 65536 = 65537.
        int seenMask = 0;
        Layer layer = null;
        int order = 0;
        int displayTimestampMs = 0;
        int displayDurationMs = 0;
        int startIndex = 0;
        int endIndex = 0;
        boolean valid = false;
        int renderOrder = 0;
        boolean display = false;
        boolean isDefault = false;
        boolean reading = true;

        while (reading) {
            // Returns the index of the next element found in the input, or -1 once the structure
            // has no more.
            int index = reader.decodeElementIndex(serialDescriptor);
            switch(index) {
                // This is the only way out of the loop other than an exception.
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = reader.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // positionX and positionY are nullable floats, and the current local is passed
                    // as the previous value.
                    positionX = reader.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, positionX);
                    seenMask |= 2;
                    break;
                case 2:
                    positionY = reader.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, positionY);
                    seenMask |= 4;
                    break;
                case 3:
                    bounds = reader.decodeSerializableElement(serialDescriptor, 3, RectFSerializer2.INSTANCE, bounds);
                    seenMask |= 8;
                    break;
                case 4:
                    rotationDegree = reader.decodeFloatElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    transparency = reader.decodeDoubleElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // Forces the lazy serializer in slot 6 the first time a layer element is met.
                    layer = reader.decodeSerializableElement(serialDescriptor, 6, (KSerializer)lazySerializers[6].getValue(), layer);
                    seenMask |= 64;
                    break;
                case 7:
                    order = reader.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    displayTimestampMs = reader.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    displayDurationMs = reader.decodeIntElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    startIndex = reader.decodeIntElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    endIndex = reader.decodeIntElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    styleName = reader.decodeStringElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    fontName = reader.decodeStringElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    fontSize = reader.decodeFloatElement(serialDescriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    fontScale = reader.decodeFloatElement(serialDescriptor, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    text = reader.decodeStringElement(serialDescriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    scale = reader.decodeFloatElement(serialDescriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    valid = reader.decodeBooleanElement(serialDescriptor, 18);
                    seenMask |= 262144;
                    break;
                case 19:
                    renderOrder = reader.decodeIntElement(serialDescriptor, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    display = reader.decodeBooleanElement(serialDescriptor, 20);
                    seenMask |= 1048576;
                    break;
                case 21:
                    isDefault = reader.decodeBooleanElement(serialDescriptor, 21);
                    seenMask |= 2097152;
                    break;
                default:
                    // Index outside the 22 declared elements.
                    throw new UnknownFieldException(index);
            }
        }

        // Runs once the loop has ended on -1, before the object is built.
        reader.endStructure(serialDescriptor);
        // Arguments follow the element indexes, with seenMask first.
        Element element = new Subtitle(seenMask, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs, displayDurationMs, startIndex, endIndex, styleName, fontName, fontSize, fontScale, text, scale, valid, renderOrder, display, isDefault);
        // The decoded layer is overwritten, so each deserialized Subtitle ends up with
        // Layer.Subtitle whatever the input held.
        element.setLayer(Layer.Subtitle);
        return element;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Subtitle subtitle = (Subtitle)value;
        // A null value fails here with NullPointerException before any output is written.
        subtitle.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // The structure is opened and closed here, and Title.write encodes the fields between the
        // two calls.
        Title.write(subtitle, structuredEncoder, serialDescriptor);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Subtitle takes no type parameters, so the empty shared array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = Subtitle.lazyProperties2;
        // The entries follow the descriptor's index order: a string for uuid, nullable floats for
        // the two positions, RectFSerializer2 for bounds, the lazy slot-6 serializer for layer,
        // and so on, ending with booleans at 18, 20 and 21.
        return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), (KSerializer)RectFSerializer2.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)lazySerializers[6].getValue(), (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block; every call gets the same object.
        return descriptor;
    }
}
