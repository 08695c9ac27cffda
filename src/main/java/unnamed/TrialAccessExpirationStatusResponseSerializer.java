package unnamed;

public final class TrialAccessExpirationStatusResponseSerializer
        implements ParentTreeNode {

    public static final TrialAccessExpirationStatusResponseSerializer INSTANCE =
            new TrialAccessExpirationStatusResponseSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // One element, matching the single boolean written by serialize and the one child
        // serializer.
        GeneratedDescriptor descriptorBuilder =
                new GeneratedDescriptor(
                        "com.rennovel.vlogger.android.webview.response.TrialAccessExpirationStatusResponse",
                        INSTANCE,
                        1
                );
        descriptorBuilder.addElement("isMaturityExpired", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDesc = descriptor;
        FieldReader decoderN = decoder.beginStructure(serialDesc);
        // An absent field leaves master false and fieldIndex 0.
        boolean master = false;
        boolean read = true;
        int fieldIndex = 0;
        while (true) {
            if (!read) {
                break;
            }
            // Yields the next element index, or -1 once the structure is exhausted.
            int decodeIndex = decoderN.getSerializedSize(serialDesc);
            if (decodeIndex == -1) {
                read = false;
            } else if (decodeIndex == 0) {
                master = decoderN.readBoolean(serialDesc, 0);
                // Sets bit 0 of the presence mask handed to the constructor.
                fieldIndex = 1;
            } else {
                // Any index but 0 aborts decoding and returns null without ending the structure.
                UnknownFieldHandler.onUnknownIndex(decodeIndex);
                return null;
            }
        }
        decoderN.clear(serialDesc);
        return new TrialAccessExpirationStatusResponse(fieldIndex, master);
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        TrialAccessExpirationStatusResponse trialAccessExpirationStatusResponse =
                (TrialAccessExpirationStatusResponse) obj;
        // Throws NullPointerException for a null value before anything is encoded.
        trialAccessExpirationStatusResponse.getClass();
        TypeDescriptor serialDesc = descriptor;
        StructuredEncoder output = serialEncoder.beginStructure(serialDesc);
        output.encodeBoolean(
                serialDesc,
                0,
                trialAccessExpirationStatusResponse.isMaturityExpired
        );
        output.endStructure(serialDesc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        // Element order must match the descriptor: index 0 is the boolean.
        return new Serializer[]{BooleanSerializer2.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
