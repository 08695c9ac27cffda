/*
 * Ordinals follow declaration order: DEFAULT is 0 and HIGHEST is 2.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
