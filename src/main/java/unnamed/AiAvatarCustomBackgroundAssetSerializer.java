/*
 * Converts AiAvatarCustomBackgroundAsset to and from kotlinx.serialization encoders and decoders
 * through a shared descriptor of nine named elements with fixed indices. serialize writes elements
 * 0 to 7 in index order and writes element 8 only under a condition. deserialize takes elements in
 * whatever order the decoder reports them, records each one in a bit mask, and hands the mask to
 * the asset constructor. The serializers for media type and orientation come from the asset's
 * lazily filled serializers array at slots 4 and 5, and childSerializers lists every element's
 * serializer in the same index order.
 */
package unnamed;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarCustomBackgroundAssetSerializer implements GeneratedSerializer {
    /**
     * One shared instance, created in the static block before the descriptor because the
     * descriptor's constructor needs the serializer.
     */
    public static final AiAvatarCustomBackgroundAssetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiAvatarCustomBackgroundAssetSerializer serializer = new AiAvatarCustomBackgroundAssetSerializer();
        INSTANCE = serializer;
        // The count of 9 must match the addElement calls that follow. Indices are given in call
        // order, so id is 0 and sourceFileSize is 8, and every switch case and encode call depends
        // on that order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCustomBackgroundAsset", serializer, 9);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("localFilePath", false);
        generatedDescriptor.addElement("thumbnailLocalPath", false);
        generatedDescriptor.addElement("mediaType", false);
        generatedDescriptor.addElement("orientation", false);
        generatedDescriptor.addElement("durationSeconds", false);
        generatedDescriptor.addElement("createdAt", false);
        // Only this element is marked optional (true), so it is the only one that may be left out
        // of the input.
        generatedDescriptor.addElement("sourceFileSize", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AiAvatarCustomBackgroundAssetSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The array is indexed by element; only slots 4 and 5 are read here, and getValue()
        // computes each entry on first use.
        Lazy[] serializers = AiAvatarCustomBackgroundAsset.serializers;
        // Bit mask of the elements that were present in the input
        int seen = 0;
        String id = null;
        String name = null;
        String localFilePath = null;
        String thumbnailLocalPath = null;
        AiAvatarBackgroundMediaType mediaType = null;
        AiAvatarBackgroundOrientation orientation = null;
        // Primitive locals start at 0L, and that value stays in place if the element never
        // appears.
        long createdAt = 0L;
        long sourceFileSize = 0L;
        boolean reading = true;
        // Boxed, so it can hold the null that the nullable element 6 may carry, and it stays null
        // when the element is absent.
        Integer durationSeconds = null;
        while (reading) {
            // Returns the next element's index, or -1 once the structure is finished. Elements can
            // come in any order, so the loop runs until it sees -1.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    // Each element sets its own bit (1 << index). Input with every element except
                    // sourceFileSize gives seen = 0xFF, and a full input gives 0x1FF.
                    seen |= 1;
                    continue;
                case 1:
                    name = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    localFilePath = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    thumbnailLocalPath = composite.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available to the decoder.
                    mediaType = (AiAvatarBackgroundMediaType) composite.decodeSerializableElement(descriptor, 4,
                            (KSerializer) serializers[4].getValue(), mediaType);
                    seen |= 0x10;
                    continue;
                case 5:
                    orientation = (AiAvatarBackgroundOrientation) composite.decodeSerializableElement(descriptor, 5,
                            (KSerializer) serializers[5].getValue(), orientation);
                    seen |= 0x20;
                    continue;
                case 6:
                    durationSeconds = (Integer) composite.decodeNullableSerializableElement(descriptor, 6,
                            IntSerializer.INSTANCE, durationSeconds);
                    seen |= 0x40;
                    continue;
                case 7:
                    createdAt = composite.decodeLongElement(descriptor, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    sourceFileSize = composite.decodeLongElement(descriptor, 8);
                    seen |= 0x100;
                    continue;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure only after the loop has seen -1 and before the object is built.
        composite.endStructure(descriptor);
        // seen tells the constructor which elements were actually read, so it can tell an absent
        // value from a decoded default.
        return new AiAvatarCustomBackgroundAsset(seen, id, name, localFilePath, thumbnailLocalPath, mediaType,
                orientation, durationSeconds, createdAt, sourceFileSize);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiAvatarCustomBackgroundAsset asset = (AiAvatarCustomBackgroundAsset) value;
        SerialDescriptor descriptor = AiAvatarCustomBackgroundAssetSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = AiAvatarCustomBackgroundAsset.serializers;
        String id = asset.id;
        long sourceFileSize = asset.sourceFileSize;
        composite.encodeStringElement(descriptor, 0, id);
        composite.encodeStringElement(descriptor, 1, asset.name);
        composite.encodeStringElement(descriptor, 2, asset.localFilePath);
        composite.encodeStringElement(descriptor, 3, asset.thumbnailLocalPath);
        // Uses the same lazily filled serializers as deserialize, so both directions agree on the
        // enum-typed elements.
        composite.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), asset.mediaType);
        composite.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), asset.orientation);
        // The nullable variant writes a null duration as an explicit null.
        composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, asset.durationSeconds);
        composite.encodeLongElement(descriptor, 7, asset.createdAt);
        // The optional source file size is only written when it differs from its default
        if (composite.shouldEncodeElementDefault(descriptor, 8) || sourceFileSize != 0L) {
            composite.encodeLongElement(descriptor, 8, sourceFileSize);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The asset type has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = AiAvatarCustomBackgroundAsset.serializers;
        // The order must follow element indices 0 to 8. Entry 6 is wrapped as nullable to match
        // the nullable decode and encode calls.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) serializers[4].getValue(),
                (KSerializer) serializers[5].getValue(),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
