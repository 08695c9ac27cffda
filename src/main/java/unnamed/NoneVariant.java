/*
 * Variant subtype whose instances all compare equal regardless of definition, index or value, with
 * one constant hash taken from VariantKind.ZERO.
 */
package unnamed;

public final class NoneVariant extends Variant {
    public NoneVariant(VariantDefinition definition, int index, Integer value) {
        super(definition, index, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NoneVariant)) {
            return false;
        }
        VariantKind kind = VariantKind.NONE;
        return true;
    }

    @Override
    public int hashCode() {
        return VariantKind.ZERO.hashCode();
    }
}
