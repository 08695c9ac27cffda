package unnamed;

/**
 * Returns the shared AllowanceSerializer instance rather than creating a new one.
 */
public final class AllowanceCompanion {
    public final KSerializer serializer() { return AllowanceSerializer.INSTANCE; }
}
