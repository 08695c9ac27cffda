/*
 * Read-only view that gives layout code the constraints packed in a long, the layout direction and
 * the density.
 */
package unnamed;

public interface LayoutScope {
    long getConstraints();
    LayoutDirection getLayoutDirection();
    DensityScale getDensity();
}
