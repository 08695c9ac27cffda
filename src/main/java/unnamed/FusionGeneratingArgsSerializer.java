/*
 * kotlinx.serialization serializer for FusionGeneratingArgs with eleven elements. Encoding opens a
 * structure and hands the writing to the class's generated write$Self method. Decoding loops over
 * element indices and stores each value in a local. It also sets that index's bit in a presence
 * mask, then passes the mask and all values to the FusionGeneratingArgs constructor. The
 * descriptor is built once in the static block, and its element order fixes the indices 0 to 10
 * that childSerializers and deserialize rely on.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class FusionGeneratingArgsSerializer implements GeneratedSerializer {
    public static final FusionGeneratingArgsSerializer INSTANCE;
    /**
     * Shared by serialize and deserialize. An element's position here is its switch case in
     * deserialize and its bit position in the presence mask.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        // FusionGeneratingArgs has no type parameters, so there are no parameter serializers to
        // return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] childSerializers = FusionGeneratingArgs.$childSerializers;
        // Entries must follow descriptor order. Index 5 (type) is the only non-nullable one and
        // comes lazily from the class's $childSerializers. Index 6 is a nullable Long, and every
        // other entry is a nullable String.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[5].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FusionGeneratingArgs args = (FusionGeneratingArgs)value;
        SerialDescriptor descriptor = getDescriptor();
        // The structure must be opened before write$Self writes the elements into composite, and
        // closed after it.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        FusionGeneratingArgs.write$Self$app_chinaRelease(args, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Uses the same lazy serializer array as childSerializers, so the type element is decoded
        // with the serializer used to encode it.
        Lazy[] childSerializers = FusionGeneratingArgs.$childSerializers;
        String firstImgUri = null;
        String selectedPresetAnchorId = null;
        String selectedPresetAnchorName = null;
        String selectedPresetAnchorPreviewUrl = null;
        String secondImgUri = null;
        DisplayMode type = null;
        Long fusionProjectId = null;
        String refFusionAnchorId = null;
        String refFusionAnchorPreviewUrl = null;
        String option = null;
        String prompt = null;
        // Bit mask of the fields that were present in the input
        int seenFields = 0;
        boolean decodeElement = true;

        while (decodeElement) {
            // decodeElementIndex returns the next element index, or -1 once the structure has no
            // more elements.
            int index = composite.decodeElementIndex(desc);
            switch (index)
            {
                case -1:
                    decodeElement = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated key simply
                    // replaces it.
                    firstImgUri = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstImgUri);
                    seenFields |= 1;
                    break;
                case 1:
                    selectedPresetAnchorId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, selectedPresetAnchorId);
                    seenFields |= 2;
                    break;
                case 2:
                    selectedPresetAnchorName = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, selectedPresetAnchorName);
                    seenFields |= 4;
                    break;
                case 3:
                    selectedPresetAnchorPreviewUrl = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, selectedPresetAnchorPreviewUrl);
                    seenFields |= 8;
                    break;
                case 4:
                    secondImgUri = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, secondImgUri);
                    seenFields |= 16;
                    break;
                case 5:
                    // decodeSerializableElement is used here because the serializer for type is
                    // not wrapped with getNullable.
                    type = composite.decodeSerializableElement(desc, 5, (KSerializer)childSerializers[5].getValue(), type);
                    seenFields |= 32;
                    break;
                case 6:
                    // fusionProjectId is the only Long element; it is nullable like the Strings.
                    fusionProjectId = composite.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, fusionProjectId);
                    seenFields |= 64;
                    break;
                case 7:
                    refFusionAnchorId = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, refFusionAnchorId);
                    seenFields |= 128;
                    break;
                case 8:
                    refFusionAnchorPreviewUrl = composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, refFusionAnchorPreviewUrl);
                    seenFields |= 256;
                    break;
                case 9:
                    option = composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, option);
                    seenFields |= 512;
                    break;
                case 10:
                    prompt = composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, prompt);
                    seenFields |= 1024;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has seen -1.
        composite.endStructure(desc);
        // Fields that were never read are still null here, and the mask tells the constructor
        // which ones were actually present. The trailing null fills the constructor's extra
        // serialization parameter.
        return new FusionGeneratingArgs(seenFields, firstImgUri, selectedPresetAnchorId, selectedPresetAnchorName, selectedPresetAnchorPreviewUrl, secondImgUri, type, fusionProjectId, refFusionAnchorId, refFusionAnchorPreviewUrl, option, prompt, null);
    }

    static {
        INSTANCE = new FusionGeneratingArgsSerializer();
        // The serial name is the class's fully qualified name, and 11 is the element count that
        // the addElement calls must reach.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs", INSTANCE, 11);
        // false marks firstImgUri through type (indices 0 to 5) as required elements.
        serialDesc.addElement("firstImgUri", false);
        serialDesc.addElement("selectedPresetAnchorId", false);
        serialDesc.addElement("selectedPresetAnchorName", false);
        serialDesc.addElement("selectedPresetAnchorPreviewUrl", false);
        serialDesc.addElement("secondImgUri", false);
        serialDesc.addElement("type", false);
        // true marks fusionProjectId through prompt (indices 6 to 10) as optional, so input may
        // leave them out.
        serialDesc.addElement("fusionProjectId", true);
        serialDesc.addElement("refFusionAnchorId", true);
        serialDesc.addElement("refFusionAnchorPreviewUrl", true);
        serialDesc.addElement("option", true);
        serialDesc.addElement("prompt", true);
        descriptor = serialDesc;
    }
}
