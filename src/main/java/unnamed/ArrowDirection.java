/*
 * Constant order fixes the ordinals, so reordering them changes which outline each edge draws.
 */
package unnamed;

/**
 * Edge of a bubble that an Arrow's tip sits on; ArrowAssetFactory draws the outline by ordinal
 * (0 top, 1 right, 2 bottom, 3 left).
 */
public enum ArrowDirection {
    Top,
    Right,
    Bottom,
    Left
}
