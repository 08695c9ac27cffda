package unnamed;

public final class ProfileCompanion {
    /**
     * Returns the one shared serializer; no new instance is made per call.
     */
    public final Serializer serializer() {
        return ProfileSerializers.INSTANCE;
    }
}
