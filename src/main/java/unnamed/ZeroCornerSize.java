/*
 * Corner size that is 0 for every size and density; all instances are equal to one another and
 * share the hash of 0.0f.
 */
package unnamed;

public final class ZeroCornerSize implements CornerSizeProvider {
    @Override
    public final float getCornerSize(long size, DensityScale density) {
        return 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ZeroCornerSize && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = 0.0.px)";
    }
}
