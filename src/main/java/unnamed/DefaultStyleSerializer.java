package unnamed;

public final class DefaultStyleSerializer extends SerializerBase {
    /**
     * A single shared instance. All behaviour comes from SerializerBase.
     */
    public static final DefaultStyleSerializer INSTANCE = new DefaultStyleSerializer();
}
