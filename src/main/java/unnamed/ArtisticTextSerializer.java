/*
 * Converts ArtisticText to and from kotlinx.serialization formats using 15 named elements, all of
 * them optional. The descriptor is built once in the static block and shared by deserialize,
 * serialize and getDescriptor, so element indices 0–14 mean the same thing in every method.
 * deserialize accepts elements in any order and records each one it sees as a bit in an int mask.
 * It passes elements 0–11 and the mask to the constructor, then sets the layer and fills in border
 * and fill values with their defaults. serialize writes the last three elements only when they
 * differ from those defaults or when the format asks for defaults.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.vlogger.android.tedit.model.ArtisticText;
import com.rennovel.vlogger.android.tedit.model.Element;
import com.rennovel.vlogger.android.tedit.model.Layer;

import kotlin.Lazy;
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

public final class ArtisticTextSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the descriptor is created, because the descriptor is given the
     * same serializer object.
     */
    public static final ArtisticTextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ArtisticTextSerializer artisticTextSerializer = new ArtisticTextSerializer();
        INSTANCE = artisticTextSerializer;
        // The count 15 must equal the number of addElement calls and the highest index plus one
        // used in the switch below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.ArtisticText", artisticTextSerializer, 15);
        // Passing true marks each element as optional, so input may leave any of them out. The
        // mask records which ones were actually present.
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
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.Deserializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        // Slot 6 of this lazy array provides the Layer serializer. childSerializers() reads the
        // same slot, so both paths use one instance.
        Lazy[] lazySerializers = ArtisticText.childSerializers;
        String uuid = null;
        boolean reading = true;

        // Bit n is set when element n is decoded. Input that contains only uuid and order gives
        // mask = 1 | 128 = 129.
        int mask = 0;
        Float positionX = null;
        Float positionY = null;
        RectF bounds = null;
        float rotation = 0.0f;
        double transparency = 0.0d;
        Layer layer = null;
        int order = 0;
        int displayTimestamp = 0;
        int displayDuration = 0;
        int startIndex = 0;
        int endIndex = 0;
        int borderColor = 0;
        int borderWidth = 0;
        int fillColor = 0;
        // The loop ends when decodeElementIndex returns -1. If an index repeats, the later value
        // overwrites the earlier one and the bit stays set.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mask |= 1;
                    uuid = reader.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    mask |= 2;
                    // These positions are nullable Floats, so an explicit null is kept as null
                    // rather than turned into 0.
                    positionX = reader.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, positionX);
                    break;
                case 2:
                    mask |= 4;
                    positionY = reader.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, positionY);
                    break;
                case 3:
                    mask |= 8;
                    bounds = reader.decodeSerializableElement(serialDescriptor, 3, RectFSerializer2.INSTANCE, bounds);
                    break;
                case 4:
                    mask |= 16;
                    rotation = reader.decodeFloatElement(serialDescriptor, 4);
                    break;
                case 5:
                    mask |= 32;
                    transparency = reader.decodeDoubleElement(serialDescriptor, 5);
                    break;
                case 6:
                    mask |= 64;
                    layer = reader.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), layer);
                    break;
                case 7:
                    mask |= 128;
                    order = reader.decodeIntElement(serialDescriptor, 7);
                    break;
                case 8:
                    mask |= 256;
                    displayTimestamp = reader.decodeIntElement(serialDescriptor, 8);
                    break;
                case 9:
                    mask |= 512;
                    displayDuration = reader.decodeIntElement(serialDescriptor, 9);
                    break;
                case 10:
                    mask |= 1024;
                    startIndex = reader.decodeIntElement(serialDescriptor, 10);
                    break;
                case 11:
                    mask |= 2048;
                    endIndex = reader.decodeIntElement(serialDescriptor, 11);
                    break;
                case 12:
                    mask |= 4096;
                    // HexColorSerializer returns a boxed Number, so the result is unboxed with
                    // intValue. The current int is boxed and passed in as the previous value.
                    borderColor = ((Number) reader.decodeSerializableElement(serialDescriptor, 12, HexColorSerializer.INSTANCE, borderColor)).intValue();
                    break;
                case 13:
                    mask |= 8192;
                    borderWidth = reader.decodeIntElement(serialDescriptor, 13);
                    break;
                case 14:
                    mask |= 16384;
                    fillColor = ((Number) reader.decodeSerializableElement(serialDescriptor, 14, HexColorSerializer.INSTANCE, fillColor)).intValue();
                    break;
                default:
                    // Any index outside 0–14 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(serialDescriptor);

        // Only elements 0–11 go through the constructor, together with the mask. Border color,
        // border width and fill color are set on the object afterwards.
        ArtisticText artisticText = new ArtisticText(mask, uuid, positionX, positionY, bounds, rotation, transparency, layer, order, displayTimestamp, displayDuration, startIndex, endIndex);
        // The decoded layer is always replaced by Layer.ArtisticText, so the layer element in the
        // input does not change the result.
        artisticText.setLayer(Layer.ArtisticText);
        // When an element is absent, its local variable is not used. Border color and width fall
        // back to 0, and fill color falls back to -1. Without the explicit fill branch, a missing
        // fill_color would come out as the local's starting value of 0 instead of -1.
        if ((mask & 4096) == 0) {
            artisticText.borderColor = 0;
        } else {
            artisticText.borderColor = borderColor;
        }

        if ((mask & 8192) == 0) {
            artisticText.borderWidth = 0;
        } else {
            artisticText.borderWidth = borderWidth;
        }

        if ((mask & 16384) == 0) {
            artisticText.fillColor = -1;
        } else {
            artisticText.fillColor = fillColor;
        }
        return artisticText;
    }

    @Override // unnamed.Serializer
    public final void serialize(Encoder serialEncoder, Object obj) {
        ArtisticText artisticText = (ArtisticText) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = serialEncoder.beginStructure(serialDescriptor);
        // Element.write receives the same structure and descriptor, and elements 12–14 are added
        // after it returns.
        Element.write(artisticText, structure, serialDescriptor);

        // These omission rules mirror the defaults in deserialize. A fill color of -1 is left out,
        // and reading the object back restores -1. A format that encodes defaults still gets the
        // element written.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 12) || artisticText.borderColor != 0) {
            structure.encodeSerializableElement(serialDescriptor, 12, HexColorSerializer.INSTANCE, artisticText.borderColor);
        }

        if (structure.shouldEncodeElementDefault(serialDescriptor, 13) || artisticText.borderWidth != 0) {
            structure.encodeIntElement(serialDescriptor, 13, artisticText.borderWidth);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 14) || artisticText.fillColor != -1) {
            structure.encodeSerializableElement(serialDescriptor, 14, HexColorSerializer.INSTANCE, artisticText.fillColor);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override // unnamed.StreamComputation
    public final KSerializer[] typeParametersSerializers() {
        // ArtisticText has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // unnamed.ParentTreeNode
    public final KSerializer[] childSerializers() {
        // The order of this array must follow descriptor indices 0–14. Slots 1 and 2 are nullable,
        // and slots 12 and 14 use the hex color serializer to match deserialize.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), RectFSerializer2.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) ArtisticText.childSerializers[6].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, HexColorSerializer.INSTANCE, IntSerializer.INSTANCE, HexColorSerializer.INSTANCE};
    }

    @Override // unnamed.LazyTypeDescriptorProvider
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
