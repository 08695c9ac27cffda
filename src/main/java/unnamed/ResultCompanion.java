package unnamed;

public final class ResultCompanion {
    /**
     * Returns the shared HomeV3EntryBadgeSerializer singleton for this type.
     */
    public final th7 serializer() {
        return HomeV3EntryBadgeSerializer.INSTANCE;
    }
}
