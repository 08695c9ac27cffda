package unnamed;

public final class AiAvatarTTSPreviewRequestSerializer implements ParentTreeNode {

    public static final AiAvatarTTSPreviewRequestSerializer instance;

    private static final TypeDescriptor descriptor;

    static {
        instance = new AiAvatarTTSPreviewRequestSerializer();
        // Two fields in a fixed order: index 0 is avatar_id and index 1 is preview_text; encoding
        // and decoding rely on these indices.
        final a8a descriptor1 = new a8a("com.rennovel.foundation.network.request.AiAvatarTTSPreviewRequest", instance, 2);
        descriptor1.j("avatar_id", false);
        descriptor1.j("preview_text", false);
        descriptor = descriptor1;
    }

    @Override
    public final Object a(final mf4 decoder) {
        // Bit 1 of n records that avatar_id was read and bit 2 records that preview_text was read;
        // reading both gives 3. Fields may arrive in either order.
        final TypeDescriptor descriptor = AiAvatarTTSPreviewRequestSerializer.descriptor;
        final FieldReader beginStructure = decoder.c(descriptor);
        int i = 1;
        int n = 0;
        String s = null;
        String s2 = null;
        while (i != 0) {
            final int serializedSize = beginStructure.getSerializedSize(descriptor);
            // -1 signals that the structure has no more fields and ends the loop.
            if (serializedSize != -1) {
                if (serializedSize != 0) {
                    if (serializedSize == 1) {
                        s = beginStructure.readString(descriptor, 1);
                        n |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to handleUnknownField, and no request
                        // is built.
                        UnknownFieldHandler.handleUnknownField(serializedSize);
                        return null;
                    }
                } else {
                    s2 = beginStructure.readString(descriptor, 0);
                    n |= 1;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.clear(descriptor);
        // The constructor takes the seen-field mask, then avatarId (index 0), then previewText
        // (index 1).
        return new AiAvatarTTSPreviewRequest(n, s2, s);
    }

    @Override
    public final void b(final SerialEncoder serialEncoder, final Object o) {
        final AiAvatarTTSPreviewRequest aiAvatarTTSPreviewRequest = (AiAvatarTTSPreviewRequest)o;
        aiAvatarTTSPreviewRequest.getClass();
        final TypeDescriptor descriptor = AiAvatarTTSPreviewRequestSerializer.descriptor;
        final StructuredEncoder beginStructure = serialEncoder.c(descriptor);
        // Fields are written in descriptor order, index 0 first, matching the decoder's indices.
        beginStructure.s(descriptor, 0, aiAvatarTTSPreviewRequest.avatarId);
        beginStructure.s(descriptor, 1, aiAvatarTTSPreviewRequest.previewText);
        beginStructure.b(descriptor);
    }

    @Override
    public final th7[] getChildrenOrEmpty() {
        return GraphicsUtils.emptySerializers;
    }

    /**
     * One serializer per field, in descriptor order.
     */
    @Override
    public final th7[] getChildren() {
        return new th7[] { qoc.a, qoc.a };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return AiAvatarTTSPreviewRequestSerializer.descriptor;
    }
}
