package unnamed;

/**
 * Returns the shared FeedbackSerializer singleton from its serializer() accessor.
 */
public final class FeedbackSerializerHolder {
    public final KSerializer serializer() {
        return FeedbackSerializer.INSTANCE;
    }
}
