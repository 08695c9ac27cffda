package unnamed

/**
 * A benefit granted to the user: Coupon with its amount.
 */
interface Benefit
