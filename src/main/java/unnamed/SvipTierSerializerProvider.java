package unnamed;

public final class SvipTierSerializerProvider {
    /**
     * Returns the static ShareScriptRequestSerializer.instance instead of building a new one.
     */
    public final Serializer serializer() {
        return ShareScriptRequestSerializer.instance;
    }
}
