package unnamed;

public final class ProfileCompanion {
    /**
     * Returns the shared ProhibitedPartialFailSerializer.instance on every call.
     */
    public final th7 serializer() {
        return ProhibitedPartialFailSerializer.instance;
    }
}
