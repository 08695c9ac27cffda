/*
 * Five outcomes, one per correction; declaration order fixes each ordinal.
 */
package unnamed

/**
 * How SlideFitter brought a packaging element inside the safe area (PackagingSafeAreaCorrection.action).
 */
enum class AdjustMode {
    WRAPPED,
    SCALED,
    CENTERED,
    ENLARGED,
    NUDGED,
}
