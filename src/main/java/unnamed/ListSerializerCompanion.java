package unnamed;

public final class ListSerializerCompanion {

    /**
     * Always returns the same shared LinkImportAllowancesSerializer instance.
     */
    public final Serializer serializer() {
        return LinkImportAllowancesSerializer.INSTANCE;
    }

}
