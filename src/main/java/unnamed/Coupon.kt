/*
 * A Benefit variant that carries its amount as a string.
 */
package unnamed

data class Coupon(
    val amount: String
) : Benefit
