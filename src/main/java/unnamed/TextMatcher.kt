/*
 * Checks one span of the input in a mode fixed by the constructor: compare it with a fixed text,
 * or read it as one to nine digits and hand the fraction to a setter on the query.
 */
package unnamed

class TextMatcher : SpanMatcher
{
	// 0: matches a literal text, 1: reads a decimal fraction of 1 to 9 digits
	val kind : Byte
	val pattern : Any

	constructor(text : String) : super(text.length, "the predefined string $text")
	{
		kind = 0
		pattern = text
	}

	constructor(pattern : PropertyFieldAccessor, label : String) : super(null, label)
	{
		kind = 1
		this.pattern = pattern
	}

	override fun match(input : String, from : Int, until : Int, query : Any?) : Labeled? =
		when (kind) {
		0.toByte() -> {
			val actual = input.subSequence(from, until).toString()
			val expected = pattern as String
			if (actual != expected) ExpectedLiteral(expected, 8.toByte()) else null
		}
		else -> {
			val length = until - from
			if (length < 1) DigitLengthRule(2.toByte(), 1) else
			if (length > 9) DigitLengthRule(3.toByte(), 9) else {
				val setter = pattern as FieldSetter
				var numerator = 0
				for (position in from until until) {
					numerator = numerator * 10 + (input[position] - '0')
				}
				setter.trySet(query, DecimalFraction(numerator, length))?.let(::ValueHolder2)
			}
		}
		}
}
