/*
 * Converts a caption settings screen argument to and from a kotlinx.serialization format as five
 * optional elements: four booleans and one nullable string. deserialize reads elements in whatever
 * order the decoder reports them and notes each one that arrives in a bitmask. It passes that mask
 * with the values to the CaptionSettingScreenArg constructor. serialize writes an element only
 * when it is true or non-null, or when the encoder asks for defaults. Both directions rely on the
 * indices fixed by the addElement order in the static block.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CaptionSettingScreenArgSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block so it is already set when the descriptor
     * constructor receives it; placed below, the descriptor would get null.
     */
    public static final CaptionSettingScreenArgSerializer INSTANCE = new CaptionSettingScreenArgSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Reserves five elements; each addElement call takes the next index, so styleEntry is 0
        // and focusCaptionListId is 4, matching the switch cases and the encode calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.videoeditor.ui.workspace.caption.CaptionSettingScreenArg",
                INSTANCE,
                5
        );
        // Passing true marks the element optional, so input that omits it still decodes.
        serialDescriptor.addElement("styleEntry", true);
        serialDescriptor.addElement("singleSection", true);
        serialDescriptor.addElement("dynamicSubtitleEntry", true);
        serialDescriptor.addElement("splitMergeEntry", true);
        serialDescriptor.addElement("focusCaptionListId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = CaptionSettingScreenArgSerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor);

        // Locals start at false and null, which is what an absent element leaves behind; only the
        // mask tells an absent element from one that arrived as false.
        boolean styleEntry = false;
        boolean singleSection = false;
        boolean dynamicSubtitleEntry = false;
        boolean splitMergeEntry = false;
        String focusCaptionListId = null;

        // Loop until the reader reports the end of the structure
        boolean continueLoop = true;
        // Bitmask for tracking initialized fields (bits 0–4)
        int fieldsMask = 0;

        // Deserialization loop
        while (continueLoop) {
            // The decoder returns the next element's index, or -1 when the structure has no more
            // elements.
            int index = fieldReader.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    styleEntry = fieldReader.decodeBooleanElement(descriptor, 0);
                    // Each case sets the bit for its index; input holding only styleEntry and
                    // focusCaptionListId ends with mask 1 | 16 = 17.
                    fieldsMask |= 1; // bit 0
                    break;
                case 1:
                    singleSection = fieldReader.decodeBooleanElement(descriptor, 1);
                    fieldsMask |= 2; // bit 1
                    break;
                case 2:
                    dynamicSubtitleEntry = fieldReader.decodeBooleanElement(descriptor, 2);
                    fieldsMask |= 4; // bit 2
                    break;
                case 3:
                    splitMergeEntry = fieldReader.decodeBooleanElement(descriptor, 3);
                    fieldsMask |= 8; // bit 3
                    break;
                case 4:
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier value in hand; an encoded null yields null.
                    focusCaptionListId = fieldReader.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer.INSTANCE,
                            focusCaptionListId
                    );
                    fieldsMask |= 16; // bit 4
                    break;
                case -1:
                    continueLoop = false;
                    break;
                default:
                    // Any index other than 0 to 4 or -1 aborts decoding here.
                    throw new UnknownFieldException(index);
            }
        }

        // Finish reading
        fieldReader.endStructure(descriptor);
        // The mask comes first, then the values in index order, so the constructor can see which
        // elements were actually present.
        return new CaptionSettingScreenArg(
                fieldsMask,
                styleEntry,
                singleSection,
                dynamicSubtitleEntry,
                splitMergeEntry,
                focusCaptionListId
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Destructure values needed for serialization
        CaptionSettingScreenArg instance = (CaptionSettingScreenArg) value;

        String focusCaptionListId = instance.focusCaptionListId;
        boolean splitMergeEntry = instance.splitMergeEntry;
        boolean dynamicSubtitleEntry = instance.dynamicSubtitleEntry;
        boolean singleSection = instance.singleSection;
        boolean styleEntry = instance.styleEntry;

        // Initialize encoding
        SerialDescriptor descriptor = CaptionSettingScreenArgSerializer.descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);

        // Encode fields conditionally based on whether they should be encoded
        // Index 0: styleEntry
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || styleEntry) {
            structuredEncoder.encodeBooleanElement(descriptor, 0, styleEntry);
        }

        // Index 1: singleSection
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || singleSection) {
            structuredEncoder.encodeBooleanElement(descriptor, 1, singleSection);
        }

        // Index 2: dynamicSubtitleEntry
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || dynamicSubtitleEntry) {
            structuredEncoder.encodeBooleanElement(descriptor, 2, dynamicSubtitleEntry);
        }

        // Index 3: splitMergeEntry
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 3) || splitMergeEntry) {
            structuredEncoder.encodeBooleanElement(descriptor, 3, splitMergeEntry);
        }

        // Index 4: focusCaptionListId (nullable String)
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 4) || focusCaptionListId != null) {
            structuredEncoder.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer.INSTANCE,
                    focusCaptionListId
            );
        }

        // End encoding
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * One serializer per element in index order; the string one is wrapped as nullable because
     * focusCaptionListId may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {

        // Nullable String serializer for focusCaptionListId
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(
                StringSerializer.INSTANCE
        );

        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;

        return new KSerializer[] {
                booleanSerializer, // styleEntry
                booleanSerializer, // singleSection
                booleanSerializer, // dynamicSubtitleEntry
                booleanSerializer, // splitMergeEntry
                nullableStringSerializer // focusCaptionListId
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
