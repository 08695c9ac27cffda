package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs;

import kotlin.Lazy;

/**
 * Element indices 0..10 follow the order of the addElement calls in the static block. getChildren
 * and the decoder switch must keep that same order.
 */
public final class FusionGeneratingArgsSerializer implements cc6 {
    public static final FusionGeneratingArgsSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    public FusionGeneratingArgsSerializer() {
    }

    @Override
    public Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public Serializer[] getChildren() {
        Lazy[] childSerializers = FusionGeneratingArgs.$childSerializers;
        // Index 5 uses the lazily created child serializer of FusionGeneratingArgs for
        // DisplayMode. Index 6 uses w78.a, matching the Long read at index 6 in a(). Every other
        // index uses qoc.a.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), (Serializer)childSerializers[5].getValue(), CoroutineUtils.asSharedIfNeeded(w78.a), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a), CoroutineUtils.asSharedIfNeeded(qoc.a)};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(SerialEncoder encoder, Object value) {
        FusionGeneratingArgs args = (FusionGeneratingArgs)value;
        TypeDescriptor descriptor = getDescriptor();
        StructuredEncoder composite = encoder.beginStructure(descriptor);
        // The generated write$Self writes the fields, and it must run between beginStructure and
        // endStructure.
        FusionGeneratingArgs.write$Self$app_chinaRelease(args, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public Object a(mf4 decoder) {
        TypeDescriptor desc = getDescriptor();
        FieldReader composite = decoder.c(desc);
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
        // Worked example: input holding only firstImgUri, type and prompt gives 1 | 32 | 1024 =
        // 1057.
        boolean decodeElement = true;

        while (decodeElement) {
            // The returned value is the next element index, and -1 ends the loop.
            int index = composite.getSerializedSize(desc);
            switch (index)
            {
                case -1:
                    decodeElement = false;
                    break;
                case 0:
                    // The value read so far is passed back into each read.
                    firstImgUri = (String)composite.readMessage(desc, 0, qoc.a, firstImgUri);
                    seenFields |= 1;
                    break;
                case 1:
                    selectedPresetAnchorId = (String)composite.readMessage(desc, 1, qoc.a, selectedPresetAnchorId);
                    seenFields |= 2;
                    break;
                case 2:
                    selectedPresetAnchorName = (String)composite.readMessage(desc, 2, qoc.a, selectedPresetAnchorName);
                    seenFields |= 4;
                    break;
                case 3:
                    selectedPresetAnchorPreviewUrl = (String)composite.readMessage(desc, 3, qoc.a, selectedPresetAnchorPreviewUrl);
                    seenFields |= 8;
                    break;
                case 4:
                    secondImgUri = (String)composite.readMessage(desc, 4, qoc.a, secondImgUri);
                    seenFields |= 16;
                    break;
                case 5:
                    type = (DisplayMode)composite.readGroup(desc, 5, (Serializer)childSerializers[5].getValue(), type);
                    seenFields |= 32;
                    break;
                case 6:
                    fusionProjectId = (Long)composite.readMessage(desc, 6, w78.a, fusionProjectId);
                    seenFields |= 64;
                    break;
                case 7:
                    refFusionAnchorId = (String)composite.readMessage(desc, 7, qoc.a, refFusionAnchorId);
                    seenFields |= 128;
                    break;
                case 8:
                    refFusionAnchorPreviewUrl = (String)composite.readMessage(desc, 8, qoc.a, refFusionAnchorPreviewUrl);
                    seenFields |= 256;
                    break;
                case 9:
                    option = (String)composite.readMessage(desc, 9, qoc.a, option);
                    seenFields |= 512;
                    break;
                case 10:
                    prompt = (String)composite.readMessage(desc, 10, qoc.a, prompt);
                    seenFields |= 1024;
                    break;
                default:
                    // Any index outside 0..10 goes to onUnknownIndex, and decoding returns null
                    // without calling clear.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after the -1 end marker.
        composite.clear(desc);
        // seenFields lets the constructor tell which fields actually appeared in the input.
        return new FusionGeneratingArgs(seenFields, firstImgUri, selectedPresetAnchorId, selectedPresetAnchorName, selectedPresetAnchorPreviewUrl, secondImgUri, type, fusionProjectId, refFusionAnchorId, refFusionAnchorPreviewUrl, option, prompt, null);
    }

    static {
        INSTANCE = new FusionGeneratingArgsSerializer();
        // Declared with 11 elements. The name order here fixes every index used by a() and
        // getChildren.
        GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs", INSTANCE, 11);
        serialDesc.addElement("firstImgUri", false);
        serialDesc.addElement("selectedPresetAnchorId", false);
        serialDesc.addElement("selectedPresetAnchorName", false);
        serialDesc.addElement("selectedPresetAnchorPreviewUrl", false);
        serialDesc.addElement("secondImgUri", false);
        serialDesc.addElement("type", false);
        // The first six elements pass false. This one and the four after it pass true.
        serialDesc.addElement("fusionProjectId", true);
        serialDesc.addElement("refFusionAnchorId", true);
        serialDesc.addElement("refFusionAnchorPreviewUrl", true);
        serialDesc.addElement("option", true);
        serialDesc.addElement("prompt", true);
        descriptor = serialDesc;
    }
}
