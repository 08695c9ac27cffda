/*
 * Fifteen constants: five basic positions, three AUTO variants and seven RESULT variants.
 */
package unnamed;

public enum DropZone {
    DEFAULT,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    AUTO_HORIZONTAL,
    AUTO_VERTICAL,
    AUTO_SIDE,
    RESULT_LEFT,
    RESULT_RIGHT,
    RESULT_TOP,
    RESULT_BOTTOM,
    RESULT_HORIZONTAL,
    RESULT_VERTICAL,
    RESULT_SIDE;

    private DropZone() {
    }
}
