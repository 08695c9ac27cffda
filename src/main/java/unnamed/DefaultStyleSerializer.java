package unnamed;

public final class DefaultStyleSerializer extends PlayerEvent {
    /**
     * A single shared instance. All behaviour comes from PlayerEvent.
     */
    public static final DefaultStyleSerializer INSTANCE = new DefaultStyleSerializer();
}
