package unnamed;

public final class EventSerializers {
    /**
     * Always returns the same shared serializer instance and never builds a new one.
     */
    public final Serializer serializer() {
        return InvitationCodesSerializer.INSTANCE;
    }
}
