package unnamed;

/**
 * Returns the TeleprompterFeedbackSerializer singleton on every call to serializer().
 */
public final class SerializerProvider13 {
    public final Serializer serializer() {
        return TeleprompterFeedbackSerializer.INSTANCE;
    }
}
