package unnamed;

public final class DefaultSerializerHolder {
    /**
     * Always returns the same SvipTierSerializer instance, whoever calls it.
     */
    public final Serializer serializer() {
        return SvipTierSerializer.INSTANCE;
    }
}
