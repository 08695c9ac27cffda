package unnamed;

/**
 * Placeholder serializer that only reports its element serializer as a child; encoding, decoding
 * and the descriptor all throw IllegalStateException.
 */
public final class UnsupportedSerializer2 implements ParentTreeNode {
    public final Serializer elementSerializer;

    public UnsupportedSerializer2(Serializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{this.elementSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
