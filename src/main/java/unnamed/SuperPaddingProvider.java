/*
 * Reports integer paddings for the bottom, left, right and top sides.
 */
package unnamed;

public interface SuperPaddingProvider {
    int getSuperPaddingBottom();

    int getSuperPaddingLeft();

    int getSuperPaddingRight();

    int getSuperPaddingTop();
}
