package unnamed;

public final class HomeV3EntryBadgeCompanion {

    /**
     * Returns the shared instance, so each call does not create a new serializer.
     */
    public final TypeSerializer serializer() {
        return MobileVerificationRequestSerializer.instance;
    }
}
