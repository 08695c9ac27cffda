/*
 * Wraps a basic format structure with a leading sign label that matches when the value's sign is
 * Positive, and requires the schema to contain at least one signed field.
 */
package unnamed

internal class SignedFormatStructure(val schema: BasicFormatStructure) : FormatStructure {

    /**
     * Gathers every value of the schema through collectValues, keeps the non-null sign observers,
     * and removes duplicates.
     */
    val signFields = buildList {
        collectValues(this, schema)
    }.mapNotNull { it.signInfo.observer }
        .toSet()

    init {
        // Construction throws IllegalArgumentException when no field has a sign observer.
        require(signFields.isNotEmpty()) { "Signed format must contain at least one field with a sign" }
    }

    /**
     * The sign pair comes before the schema's own pairs, and the list is rebuilt on every access.
     */
    override val pairs
        get() = listOf(
            ListPair(
                tags = listOf(SignLabel({ i -> i.value == Sign.Positive }, "sign for $signFields")),
                items = emptyList()
            ),
            schema.itemContent.listPairs
        ).build()

    override fun check(): FormatCheckResult {
        schema.itemContent.check()
        NegativeCheckFunction(this)
        return EmptyFormatCheckResult()
    }

    override fun equals(other: Any?): Boolean {
        if (other is SignedFormatStructure) {
            return other.schema == schema
        }
        return false
    }

    /**
     * Only schema is hashed, matching equals.
     */
    override fun hashCode(): Int = 31 * schema.hashCode() + true.hashCode()

    override fun toString(): String = "SignedFormatStructure($schema)"
}
