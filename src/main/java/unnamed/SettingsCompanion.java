package unnamed;

public final class SettingsCompanion {
    /**
     * Returns the shared ProhibitedWordsSerializer.instance on every call.
     */
    public final th7 serializer() {
        return ProhibitedWordsSerializer.instance;
    }
}
