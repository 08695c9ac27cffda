/*
 * Lets an object receive a ShapeAppearanceModel through a single setter.
 */
package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
