/*
 * Converts CanvasBackground elements to and from kotlinx.serialization structures using a fixed
 * 20-element descriptor whose element order sets the indices 0 to 19. deserialize reads elements
 * in whatever order the decoder yields them and records each one in a bit mask. It then builds the
 * element through a constructor that takes that mask and forces its layer to
 * Layer.CanvasBackground. serialize hands all field writing to Background.writeFields inside one
 * structure. childSerializers lists one serializer per index in the same order, and both it and
 * deserialize take the index-6 serializer from the lazily built CanvasBackground.childSerializers7
 * array.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.foundation.network.response.VirtualBackgroundAsset.Type;
import com.rennovel.vlogger.android.tedit.model.Background;
import com.rennovel.vlogger.android.tedit.model.CanvasBackground;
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

public final class CanvasBackgroundSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the static block creates it before the descriptor so the descriptor
     * can refer back to it.
     */
    public static final CanvasBackgroundSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CanvasBackgroundSerializer canvasBackgroundSerializer = new CanvasBackgroundSerializer();
        INSTANCE = canvasBackgroundSerializer;
        // The serial name is the model's qualified class name, and the capacity of 20 matches the
        // number of elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.CanvasBackground", canvasBackgroundSerializer, 20);
        // Every element is added as optional (second argument true), so input may omit any of
        // them; the order of these calls fixes the indices used by the decode switch and by
        // childSerializers.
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
        pluginGeneratedSerialDescriptor.addElement("asset_id", true);
        pluginGeneratedSerialDescriptor.addElement("asset_name", true);
        pluginGeneratedSerialDescriptor.addElement("remote_url", true);
        pluginGeneratedSerialDescriptor.addElement("local_path", true);
        pluginGeneratedSerialDescriptor.addElement("media_type", true);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("display", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CanvasBackgroundSerializer.descriptor;
        // Every decode call below must go through this composite decoder, and the same descriptor
        // must be passed to endStructure afterwards.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = CanvasBackground.childSerializers7;
        // Each local starts at zero, false or null; an element missing from the input keeps that
        // starting value and leaves its bit clear in seenMask.
        float rotationDegree = 0.0F;
        double transparency = 0.0;
        Type mediaType = null;
        String localPath = null;
        String remoteUrl = null;
        boolean reading = true;
        Layer layer = null;
        String assetId = null;
        String assetName = null;
        // bit mask of the element indices that were present in the input
        int seenMask = 0;
        String uuid = null;
        Float positionX = null;
        Float positionY = null;
        RectF bounds = null;
        int order = 0;
        int displayTimestampMs = 0;
        int displayDurationMs = 0;
        int startIndex = 0;
        int endIndex = 0;
        int width = 0;
        int height = 0;
        boolean display = false;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is finished; any other value
            // outside 0 to 19 reaches the default branch and throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = input.decodeStringElement(descriptor, 0);
                    // If the same index appears twice, the later value replaces the local, and
                    // OR-ing the same bit again leaves the mask unchanged.
                    seenMask |= 1;
                    break;
                case 1:
                    // Nullable elements (indices 1, 2 and 12 to 15) are read through the nullable
                    // call, which accepts an explicit null and also receives the current local as
                    // the previous value.
                    positionX = (Float) input.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, positionX);
                    seenMask |= 2;
                    break;
                case 2:
                    positionY = (Float) input.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, positionY);
                    seenMask |= 4;
                    break;
                case 3:
                    bounds = (RectF) input.decodeSerializableElement(descriptor, 3, RectFSerializer2.INSTANCE, bounds);
                    seenMask |= 8;
                    break;
                case 4:
                    rotationDegree = input.decodeFloatElement(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    transparency = input.decodeDoubleElement(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    // Layer uses the serializer held lazily at slot 6 of the shared array;
                    // getValue builds it on first use.
                    layer = input.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), layer);
                    seenMask |= 0x40;
                    break;
                case 7:
                    order = input.decodeIntElement(descriptor, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    displayTimestampMs = input.decodeIntElement(descriptor, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    displayDurationMs = input.decodeIntElement(descriptor, 9);
                    seenMask |= 0x200;
                    break;
                case 10:
                    startIndex = input.decodeIntElement(descriptor, 10);
                    seenMask |= 0x400;
                    break;
                case 11:
                    endIndex = input.decodeIntElement(descriptor, 11);
                    seenMask |= 0x800;
                    break;
                case 12:
                    assetId = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, assetId);
                    seenMask |= 0x1000;
                    break;
                case 13:
                    assetName = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, assetName);
                    seenMask |= 0x2000;
                    break;
                case 14:
                    remoteUrl = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, remoteUrl);
                    seenMask |= 0x4000;
                    break;
                case 15:
                    localPath = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, localPath);
                    seenMask |= 0x8000;
                    break;
                case 16:
                    // media_type is decoded with DefaultVirtualBackgroundType, the same serializer
                    // that childSerializers lists at index 16.
                    mediaType = input.decodeSerializableElement(descriptor, 16, DefaultVirtualBackgroundType.INSTANCE, mediaType);
                    seenMask |= 0x10000;
                    break;
                case 17:
                    width = input.decodeIntElement(descriptor, 17);
                    seenMask |= 0x20000;
                    break;
                case 18:
                    height = input.decodeIntElement(descriptor, 18);
                    seenMask |= 0x40000;
                    break;
                case 19:
                    display = input.decodeBooleanElement(descriptor, 19);
                    seenMask |= 0x80000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure after the decoder has reported -1.
        input.endStructure(descriptor);
        // The constructor receives seenMask first, followed by the 20 values in descriptor order.
        Element element = new CanvasBackground(seenMask, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer,
                order, displayTimestampMs, displayDurationMs, startIndex, endIndex, assetId, assetName, remoteUrl, localPath,
                mediaType, width, height, display);
        // Whatever layer was decoded at index 6, the returned element always carries
        // Layer.CanvasBackground.
        element.setLayer(Layer.CanvasBackground);
        return element;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CanvasBackground value = (CanvasBackground)o;
        // getClass throws NullPointerException for a null value before anything is written.
        value.getClass();
        SerialDescriptor descriptor = CanvasBackgroundSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Background.writeFields writes through this encoder with this descriptor, so its indices
        // must follow the same 0 to 19 order that deserialize reads.
        Background.writeFields(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = CanvasBackground.childSerializers7;
        // Entry i must serialize element i of the descriptor; indices 1, 2 and 12 to 15 are
        // wrapped as nullable to agree with the nullable decode calls in deserialize.
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), RectFSerializer2.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer)serializers[6].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DefaultVirtualBackgroundType.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by every caller.
        return descriptor;
    }
}
