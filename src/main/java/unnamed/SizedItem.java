/*
 * An abstract base holding row and span counts and an x/y offset that starts at zero; subclasses
 * supply apply.
 */
package unnamed;

public abstract class SizedItem {
    public int rowCount;
    public int spanCount;
    public float offsetX = 0f;
    public float offsetY = 0f;

    public abstract void apply();
}
