/*
 * Adds a right-to-left flag and a layout direction to the inherited density scale contract.
 */
package unnamed;

public interface LayoutDirectionAware extends DensityScale {
    boolean isRtl();
    no7 getLayoutDirection();
}
