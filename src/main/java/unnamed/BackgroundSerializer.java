/*
 * Converts Background items to and from kotlinx.serialization formats through a 20-element
 * descriptor, built once in the static initializer. Every element in that descriptor has a
 * snake_case name and is marked optional. serialize opens a structure and delegates every element
 * write to Background.writeFields, then closes the structure. deserialize reads elements in
 * decoder order into locals and records each index it sees as one bit in a mask. It then calls
 * Background's constructor with that mask and all twenty values. childSerializers must list the
 * same serializers, in the same index order, that deserialize uses for each element.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.foundation.network.response.VirtualBackgroundAsset;
import com.rennovel.vlogger.android.tedit.model.Background;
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

public final class BackgroundSerializer implements GeneratedSerializer {
    /**
     * Singleton created in the static initializer and passed into the descriptor as its owner.
     */
    public static final BackgroundSerializer INSTANCE;
    /**
     * Names and optional flags for indices 0 to 19, in the order the decode cases use.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-Background argument fails on this cast with a ClassCastException.
        Background backgroundValue = (Background) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // This serializer writes no elements itself, so any change to how elements are written is
        // made in Background.writeFields.
        Background.writeFields(backgroundValue, output, desc);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Background takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Lazily created serializers declared by Background; only entry 6, used for layer, is read
        // here.
        Lazy[] array = Background.childSerializers;
        // Twenty entries in index order. bounds, at 3, uses RectFSerializer without a nullable
        // wrapper. Entry 16 is DefaultVirtualBackgroundType.INSTANCE, matching the media_type
        // decode case.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), RectFSerializer.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) array[6].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DefaultVirtualBackgroundType.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // These locals are declared without values and all assigned defaults before the loop, so
        // each one is definitely assigned at the constructor call.
        String uuid;
        Float positionX;
        Float positionY;
        RectF bounds;
        float rotationDegree;
        double transparency;
        Layer layer;
        int order;
        int displayTimestampMs;
        int displayDurationMs;
        int startIndex;
        int endIndex;
        String assetId;
        String assetName;
        String remoteUrl;
        String localPath;
        // one bit per element that was present in the input
        int bitMask0;
        VirtualBackgroundAsset.Type mediaType;
        int width;
        int height;
        boolean display;
        SerialDescriptor desc;
        // Loop flag: it stays 1 until the decoder returns -1.
        int options;
        desc = getDescriptor();
        options = 1;
        CompositeDecoder inputStructure = decoder.beginStructure(desc);
        Lazy[] array = Background.childSerializers;
        bitMask0 = 0;
        // The defaults are null, 0, 0.0 or false, and they reach the constructor unchanged for any
        // element absent from the input.
        uuid = null;
        positionX = null;
        positionY = null;
        bounds = null;
        rotationDegree = 0f;
        transparency = 0.0;
        layer = null;
        order = 0;
        displayTimestampMs = 0;
        displayDurationMs = 0;
        startIndex = 0;
        endIndex = 0;
        assetId = null;
        assetName = null;
        remoteUrl = null;
        localPath = null;
        mediaType = null;
        width = 0;
        height = 0;
        display = false;
        while (options != 0) {
            // Yields the next index present in the input, in format order, or -1 when the
            // structure is finished.
            int index = inputStructure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    // Clearing the flag ends the loop after the current switch.
                    options = 0;
                    break;

                case 0:
                    // uuid is read as a non-null String, unlike the four nullable asset strings at
                    // indices 12 to 15.
                    uuid = inputStructure.decodeStringElement(desc, 0);
                    bitMask0|=1;
                    break;
                case 1:

                    // position_x and position_y are nullable Floats, so they can decode to null.
                    positionX = (Float) inputStructure.decodeNullableSerializableElement(desc, 1, FloatSerializer.INSTANCE, positionX);
                    bitMask0|=2;
                    break;

                case 2:
                    positionY = (Float) inputStructure.decodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, positionY);
                    bitMask0|=4;
                    break;

                case 3:
                    // bounds is decoded as non-nullable with RectFSerializer; the current value is
                    // passed as the previous one.
                    bounds = (RectF) inputStructure.decodeSerializableElement(desc, 3, RectFSerializer.INSTANCE, bounds);
                    bitMask0|=8;
                    break;

                case 4:
                    // rotation_degree is a float and transparency, at index 5, is a double, so
                    // they use different decode calls.
                    rotationDegree = inputStructure.decodeFloatElement(desc, 4);
                    bitMask0|=16;
                    break;

                case 5:
                    transparency = inputStructure.decodeDoubleElement(desc, 5);
                    bitMask0|=32;
                    break;

                case 6:
                    // layer is decoded with the lazily created serializer at array[6], the same
                    // one childSerializers lists.
                    layer = (Layer) inputStructure.decodeSerializableElement(desc, 6, (KSerializer) array[6].getValue(), layer);
                    bitMask0|=64;
                    break;

                case 7:
                    // Indices 7 to 11 (order, display timestamp, display duration, start and end
                    // index) are primitive ints and default to 0.
                    order = inputStructure.decodeIntElement(desc, 7);
                    bitMask0|=128;
                    break;

                case 8:
                    displayTimestampMs = inputStructure.decodeIntElement(desc, 8);
                    bitMask0|=256;
                    break;

                case 9:
                    displayDurationMs = inputStructure.decodeIntElement(desc, 9);
                    bitMask0|=512;
                    break;

                case 10:
                    startIndex = inputStructure.decodeIntElement(desc, 10);
                    bitMask0|=1024;
                    break;

                case 11:
                    endIndex = inputStructure.decodeIntElement(desc, 11);
                    bitMask0|=2048;
                    break;

                case 12:
                    // Indices 12 to 15 are nullable strings for asset id, name, remote URL and
                    // local path.
                    assetId = (String) inputStructure.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, assetId);
                    bitMask0|=4096;
                    break;

                case 13:
                    assetName = (String) inputStructure.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, assetName);
                    bitMask0|=8192;
                    break;

                case 14:
                    remoteUrl = (String) inputStructure.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, remoteUrl);
                    bitMask0|=16384;
                    break;

                case 15:
                    localPath = (String) inputStructure.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, localPath);
                    bitMask0|=32768;
                    break;

                case 16:
                    // media_type decodes with DefaultVirtualBackgroundType.INSTANCE as its
                    // serializer, matching entry 16 in childSerializers.
                    mediaType = inputStructure.decodeSerializableElement(desc, 16, DefaultVirtualBackgroundType.INSTANCE, mediaType);
                    bitMask0|=65536;
                    break;

                case 17:
                    // width and height are indices 17 and 18; their bits are 131072 and 262144.
                    width = inputStructure.decodeIntElement(desc, 17);
                    bitMask0|=131072;
                    break;

                case 18:
                    height = inputStructure.decodeIntElement(desc, 18);
                    bitMask0|=262144;
                    break;

                case 19:
                    // display is the last element, and its bit is 524288, which is 1 << 19.
                    display = inputStructure.decodeBooleanElement(desc, 19);
                    bitMask0|=524288;
                    break;

                default:
                    // Any index outside 0 to 19 throws an UnknownFieldException carrying that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after a normal -1, never after the throw.
        inputStructure.endStructure(desc);
        // The mask comes first. For example, input holding only uuid and display gives 1 | 524288
        // = 524289.
        return new Background(bitMask0, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs, displayDurationMs, startIndex, endIndex, assetId, assetName, remoteUrl, localPath, mediaType, width, height, display);
    }

    static {
        BackgroundSerializer serializer = new BackgroundSerializer();
        INSTANCE = serializer;
        // The count of 20 must match the twenty addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.Background", serializer, 20);
        // A single true flag is shared by every element, so all twenty are optional in this
        // descriptor.
        boolean bl = true;
        // These snake_case names are the keys a named format such as JSON uses; they differ from
        // the camelCase locals in deserialize.
        pluginGeneratedSerialDescriptor.addElement("uuid", bl);
        pluginGeneratedSerialDescriptor.addElement("position_x", bl);
        pluginGeneratedSerialDescriptor.addElement("position_y", bl);
        pluginGeneratedSerialDescriptor.addElement("bounds", bl);
        pluginGeneratedSerialDescriptor.addElement("rotation_degree", bl);
        pluginGeneratedSerialDescriptor.addElement("transparency", bl);
        pluginGeneratedSerialDescriptor.addElement("layer", bl);
        pluginGeneratedSerialDescriptor.addElement("order", bl);
        pluginGeneratedSerialDescriptor.addElement("display_timestamp_ms", bl);
        pluginGeneratedSerialDescriptor.addElement("display_duration_ms", bl);
        pluginGeneratedSerialDescriptor.addElement("start_index", bl);
        pluginGeneratedSerialDescriptor.addElement("end_index", bl);
        pluginGeneratedSerialDescriptor.addElement("asset_id", bl);
        pluginGeneratedSerialDescriptor.addElement("asset_name", bl);
        pluginGeneratedSerialDescriptor.addElement("remote_url", bl);
        pluginGeneratedSerialDescriptor.addElement("local_path", bl);
        pluginGeneratedSerialDescriptor.addElement("media_type", bl);
        pluginGeneratedSerialDescriptor.addElement("width", bl);
        pluginGeneratedSerialDescriptor.addElement("height", bl);
        pluginGeneratedSerialDescriptor.addElement("display", bl);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
