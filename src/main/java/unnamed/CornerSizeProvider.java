/*
 * Contract that turns a packed size and a density scale into a float corner size.
 */
package unnamed;

public interface CornerSizeProvider {
    float getCornerSize(long size, DensityScale density);
}
