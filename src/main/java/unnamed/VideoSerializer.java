/*
 * Converts Video to and from a structured encoding with eight indexed elements, whose names and
 * order come from the descriptor built in the static block. deserialize reads elements in whatever
 * order the decoder reports them, records each seen index as a bit in a mask and passes that mask
 * to the Video constructor; serialize writes the elements in index order. Element 5 uses a lazily
 * resolved serializer from Video.childSerializers. Only element 7, original_audio_volume_percent,
 * is optional and may be left out on write.
 */
package unnamed;

import com.rennovel.vlogger.tedit.DenoiseStrength;

import kotlin.Lazy;

public final class VideoSerializer implements ParentTreeNode {

    public static final VideoSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        Lazy<Serializer>[] lazies = Video.childSerializers;
        boolean active = true;
        // Presence mask: index n sets bit 1 << n, so a record with all eight elements gives 255,
        // and one lacking only the volume gives 127.
        int fieldCount = 0;
        int width = 0;
        int height = 0;
        int rotation = 0;
        boolean isMirrored = false;
        int originalAudioVolumePercent = 0;
        long duration = 0L;
        DenoiseStrength denoiseStrength = null;
        String originalUri = null;
        while (active) {
            // -1 ends the loop; 0 to 7 are the descriptor's element indexes.
            int index = reader.getSerializedSize(typeDescriptor);
            switch (index) {
                case -1:
                    active = false;
                    break;
                case 0:
                    width = reader.readInt(typeDescriptor, 0);
                    fieldCount |= 1;
                    break;
                case 1:
                    height = reader.readInt(typeDescriptor, 1);
                    fieldCount |= 2;
                    break;
                case 2:
                    rotation = reader.readInt(typeDescriptor, 2);
                    fieldCount |= 4;
                    break;
                case 3:
                    duration = reader.readLong(typeDescriptor, 3);
                    fieldCount |= 8;
                    break;
                case 4:
                    isMirrored = reader.readBoolean(typeDescriptor, 4);
                    fieldCount |= 16;
                    break;
                case 5:
                    // The serializer is taken from the Lazy only when this element appears, and
                    // the current value is passed in with it.
                    Serializer serializer = (Serializer) lazies[5].getValue();
                    denoiseStrength = (DenoiseStrength) reader.readGroup(typeDescriptor, 5, serializer, denoiseStrength);
                    fieldCount |= 32;
                    break;
                case 6:
                    originalUri = reader.readString(typeDescriptor, 6);
                    fieldCount |= 64;
                    break;
                case 7:
                    originalAudioVolumePercent = reader.readInt(typeDescriptor, 7);
                    fieldCount |= 128;
                    break;
                // Any index outside -1 to 7 goes to UnknownFieldHandler, and the method returns
                // null if that call comes back.
                default:
                    UnknownFieldHandler.handleUnknownIndex(index);
                    return null;
            }
        }
        // Ends the structure on the decoder after the -1 marker and before the object is built.
        reader.clear(typeDescriptor);
        return new Video(fieldCount, width, height, rotation, duration, isMirrored, denoiseStrength, originalUri, originalAudioVolumePercent);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Video src = (Video) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder output = encoder.beginStructure(typeDescriptor);
        Lazy<Serializer>[] lazies = Video.childSerializers;
        int originalAudioVolumePercent = src.originalAudioVolumePercent;
        // encodeInt takes (index, value, descriptor), while the other encode calls take the
        // descriptor first; keep that order when adding elements.
        output.encodeInt(0, src.width, typeDescriptor);
        output.encodeInt(1, src.height, typeDescriptor);
        output.encodeInt(2, src.rotation, typeDescriptor);
        output.encodeLong(typeDescriptor, 3, src.duration);
        output.encodeBoolean(typeDescriptor, 4, src.isMirrored);
        Serializer serializer = (Serializer) lazies[5].getValue();
        output.encodeSerializableElement(typeDescriptor, 5, serializer, src.denoiseStrength);
        output.encodeString(typeDescriptor, 6, src.originalUri);
        // The volume is written when the encoder asks for defaults or the value is not 100, so 80
        // is always written and 100 is skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(typeDescriptor) || originalAudioVolumePercent != 100) {
            output.encodeInt(7, originalAudioVolumePercent, typeDescriptor);
        }
        output.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy<Serializer>[] lazies = Video.childSerializers;
        // The order matches element indexes 0 to 7: three ints, a long, a boolean, the lazy
        // element-5 serializer, a string and an int.
        return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer2.INSTANCE, (Serializer) lazies[5].getValue(), StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is set first because the descriptor constructor takes the serializer. The 8
        // matches the number of addElement calls below, and each call's position fixes that
        // element's index.
        VideoSerializer serializer = new VideoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Video", serializer, 8);
        generatedDescriptor.addElement("width", false);
        generatedDescriptor.addElement("height", false);
        generatedDescriptor.addElement("rotation", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("is_mirrored", false);
        generatedDescriptor.addElement("denoise_strength", false);
        generatedDescriptor.addElement("original_uri", false);
        // Only this element is flagged true, matching the one element that serialize may skip.
        generatedDescriptor.addElement("original_audio_volume_percent", true);
        descriptor = generatedDescriptor;
    }
}
