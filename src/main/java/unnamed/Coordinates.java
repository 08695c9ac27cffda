/*
 * A mutable holder for a float x and y together with an integer column and row; it has no
 * behaviour of its own.
 */
package unnamed;

public final class Coordinates {
    public float x;
    public float y;
    public int column;
    public int row;
}
