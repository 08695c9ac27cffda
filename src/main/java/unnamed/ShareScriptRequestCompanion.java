package unnamed;

public final class ShareScriptRequestCompanion {
    /**
     * Returns the same shared INSTANCE on every call.
     */
    public final Serializer serializer() {
        return SvipTierSerializer2.INSTANCE;
    }
}
