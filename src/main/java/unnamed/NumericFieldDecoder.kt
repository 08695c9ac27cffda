/*
 * Parses the decimal digits in input[startIndex, endIndex) into an Int, negated when negative is
 * set, and passes it to codec.trySet. Length limits and overflow return error values instead.
 */
package unnamed

class NumericFieldDecoder(val minLength: Int?, val maxLength: Int?, val codec: FieldSetter, location: String, val negative: Boolean) : FieldConsumer(if ((minLength == maxLength)) minLength else null, location) {
    init {
        val length = if ((minLength == maxLength)) minLength else null
        // A fixed width exists only when minLength equals maxLength, and it must be 1 to 9 digits.
        if ((length != null) && ((9 < length) || (length < 1))) ThrowingDispatcher.throwArgumentWithThree("Invalid length for field ", location, ": ", length)
    }

    override fun decodeField(input: String, startIndex: Int, endIndex: Int, context: Any?): Describable? {
        if ((maxLength != null) && ((endIndex - startIndex) > maxLength)) return DigitLengthRule(3, maxLength)
        if ((endIndex - startIndex) < minLength!!) return DigitLengthRule(2, minLength)
        var value: Int? = 0
        var i: Int = startIndex
        while (i < endIndex) {
            // Each character minus 48 gives its digit value, so "407" builds up 4, then 40, then
            // 407.
            val next: Long = value!!.toLong() * 10 + (input[i].code - 48)
            // a negative value or one above Int.MAX_VALUE means the digits overflowed Int
            if ((next < 0) || (next > Int.MAX_VALUE)) {
                value = null
                break
            }
            value = next.toInt()
            i++
        }
        if (value == null) return MiscHelper.FIVE
        // Negation comes after the overflow check. A non-null result from trySet is wrapped in
        // ValueHolder2, and null is returned as is.
        return codec.trySet(context, if (negative) -value else value)?.let(::ValueHolder2)
    }
}
