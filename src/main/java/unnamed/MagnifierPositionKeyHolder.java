/*
 * Supplies one shared named key for the magnifier position, created at class load.
 */
package unnamed;

public abstract class MagnifierPositionKeyHolder {
    public static final SerialNameTag magnifierPositionInRoot = new SerialNameTag("MagnifierPositionInRoot");
}
