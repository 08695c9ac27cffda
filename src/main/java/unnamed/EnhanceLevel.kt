/*
 * Ordinals 0 to 2 follow display order; Off has no constant.
 */
package unnamed

/**
 * Enhancement strength offered by the enhance panel, in display order (badges 1, 2, 3; labels
 * natural, basic, enhanced). No selection (null) is the Off option.
 */
enum class EnhanceLevel {
    Natural,
    Basic,
    Enhanced,
}
