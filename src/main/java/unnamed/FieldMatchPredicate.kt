package unnamed

/** Satisfied when a field value extracted via [selector] equals [expected]. */
internal class FieldMatchPredicate(
    val expected: Any,
    val selector: ValueSelector,
) : ObjectPredicate {

    override fun test(matcher: Any?): Boolean {
        // Compared with equals; since expected is non-null, a null selected value never matches.
        return selector.invoke(matcher) == expected
    }
}
