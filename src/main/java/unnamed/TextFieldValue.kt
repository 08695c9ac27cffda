package unnamed

/**
 * A text field's text together with its selection and composition ranges.
 *
 * Both ranges are constrained to the length of the text.
 *
 * @param annotatedString The editable [AnnotatedString].
 * @param selection A [TextRange] representing the selected text.
 * @param composition A [TextRange] representing the text composed, or `null` if there's no text
 * being composed.
 */
class TextFieldValue(
    val annotatedString: AnnotatedString,
    selection: TextRange,
    composition: TextRange?,
) {
    /** The selected range, constrained to the text. */
    val selection: TextRange = constrainRange(annotatedString.text.length, selection)

    /** The composed range constrained to the text, or `null` if nothing is being composed. */
    val composition: TextRange? =
        composition?.let { constrainRange(annotatedString.text.length, it) }

    /**
     * @param text The new String to be edited.
     * @param selection A [TextRange] representing the selected text.
     */
    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero,
    ) : this(
        annotatedString = AnnotatedString(text),
        selection = selection,
        composition = null,
    )

    /**
     * Defaults are the already constrained ranges. Any range passed in is constrained again
     * against the new text's length by the primary constructor.
     */
    fun copy(
        annotatedString: AnnotatedString = this.annotatedString,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ): TextFieldValue = TextFieldValue(annotatedString, selection, composition)

    /**
     * Replaces the text and drops all annotations, keeping the composition.
     *
     * @param text the replacement text to be set.
     * @param selection A [TextRange] representing the selected text, by default the current one.
     */
    fun copy(text: String, selection: TextRange = this.selection): TextFieldValue =
        TextFieldValue(
            annotatedString = AnnotatedString(text),
            selection = selection,
            composition = this.composition,
        )

    /**
     * Compares the constrained ranges, not the ones passed to the constructor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection &&
            composition == other.composition &&
            annotatedString == other.annotatedString
    }

    /**
     * Uses the same three fields as equals. With a null composition this is 31 * (31 * a + s),
     * where a and s are the text and selection hashes.
     */
    override fun hashCode(): Int {
        var result = annotatedString.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextFieldValue(text='$annotatedString', selection=$selection, composition=$composition)"
}
