/*
 * Holds a fixed-point decimal as an integer value plus a count of digits after the separator.
 * Comparison and equality first rescale both operands to the larger digit count, so 15 with 1
 * digit equals 150 with 2 digits.
 */
package unnamed

class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /** Returns [value] scaled to [targetDigits] digits after the decimal separator; surplus digits are truncated. */
    fun rescale(targetDigits: Int): Int = when {
        targetDigits == this.digits -> value
        targetDigits > this.digits -> value * DecimalMath.POWERS_OF_TEN[targetDigits - digits]
        else -> value / DecimalMath.POWERS_OF_TEN[this.digits - targetDigits]
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Rescaling to the larger digit count only multiplies, so no digits are lost. For example,
        // 1.5 (15, 1) against 1.25 (125, 2) compares 150 with 125.
        val targetDigits = this.digits.coerceAtLeast(other.digits)
        val thisValue = this.rescale(targetDigits)
        val thatValue = other.rescale(targetDigits)
        return thisValue.compareTo(thatValue)
    }

    override fun equals(other: Any?): Boolean =
        other is DecimalFraction && compareTo(other) == 0

    override fun hashCode(): Int = throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    override fun toString(): String {
        val base = DecimalMath.POWERS_OF_TEN[this.digits]
        val mod = (this.value % base).let { if (it < 0) -it else it }
        // Adding base before printing keeps leading zeros. With 2 digits, mod 5 becomes 105, and
        // dropping the leading "1" leaves "05".
        val fraction = (mod + base).toString().removePrefix("1")
        val int = value / base
        // Integer division loses the sign when the whole part is zero. For example, -5 with 1
        // digit gives int 0, so the minus is added here to print -0.5.
        val sign = if (value < 0 && int == 0) "-" else ""
        return "$sign$int.$fraction"
    }
}
