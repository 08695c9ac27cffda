package unnamed

/**
 * Builds the error message for a string that can not be interpreted as the entry at [errorIndex].
 */
class InterpretErrorMessage(
    private val input: String,
    private val spanGroup: SpanGroup,
    private val errorIndex: Int,
    private val argument: Labeled,
) : () -> String {
    override fun invoke(): String = buildString {
        append("Can not interpret the string '")
        append(input)
        append("' as ")
        // The entry at errorIndex must be an ErrorEntry, or this cast throws. Output reads: Can
        // not interpret the string 'x' as type: label.
        append((spanGroup.entries[errorIndex] as ErrorEntry).typeName)
        append(": ")
        append(argument.label)
    }
}
