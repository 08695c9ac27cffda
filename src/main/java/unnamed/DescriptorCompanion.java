package unnamed;

/**
 * Stateless; always hands out the same shared serializer instance.
 */
public final class DescriptorCompanion {
    public final Serializer serializer() {
        return InAppConfigDisplayResponseSerializer.INSTANCE;
    }
}
