/*
 * Places a box of one size in a larger space using biases where -1 means start, 0 centre and 1
 * end; sizes and the result are packed longs with x in the high 32 bits and y in the low 32, and
 * the horizontal bias is mirrored outside Ltr.
 */
package unnamed;

public final class BiasAlignment implements ComposeBrush {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Half the free room on each axis: for a space width of 100 and a size width of 20, width
        // is 40, so a bias of 0.5 gives 40 * 1.5 = 60.
        float height = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        float width = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float horizontalBias = this.horizontalBias;
        // Mirroring turns a start-side bias into an end-side one for non-Ltr directions.
        if (layoutDirection != LayoutDirection.Ltr) {
            horizontalBias *= -1;
        }

        float biasWidth = width * (1 + horizontalBias);
        float biasHeight = height * (1 + this.verticalBias);
        // Masking the low half keeps a negative y from filling the high 32 bits that hold x.
        return ((Math.round(biasHeight) & 4294967295L) | ((long) Math.round(biasWidth) << 32));
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (!(o instanceof BiasAlignment)) {
                result = false;
            } else {
                BiasAlignment biasAlignment = (BiasAlignment) o;
                // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
                // Float.hashCode.
                int horizontalBiasComparison = Float.compare(horizontalBias, biasAlignment.horizontalBias);
                if (horizontalBiasComparison != 0) {
                    result = false;
                } else {
                    result = 0 == Float.compare(verticalBias, biasAlignment.verticalBias);
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int horizontalBiasHash = Float.hashCode(horizontalBias);
        int verticalBiasHash = Float.hashCode(verticalBias);
        return (horizontalBiasHash * 31) + verticalBiasHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BiasAlignment(horizontalBias=");
        stringBuilder.append(horizontalBias);
        stringBuilder.append(", verticalBias=");
        return ErrorUtils.appendFloatAndClose(stringBuilder, this.verticalBias, ')');
    }
}
