/*
 * Callback whose type picks how input is handled: 0 takes a text-field value, 1 (the secondary
 * constructor's default) a hex color string, anything else a name to look up. Types 0 and 1 first
 * store the raw input in query.
 */
package unnamed

class TextChangeHandler(
    val conversationName: (Any?) -> Unit,
    val query: StateValue,
    val text: StateValue,
    val type: Byte
) : (Any?) -> Unit {

    constructor(query: StateValue, text: StateValue, conversationName: (Any?) -> Unit) : this(conversationName, query, text, 1)

    override fun invoke(p1: Any?) {
        when (type) {
            0.toByte() -> {
                val input = p1 as TextInputValue
                query.value = input
                // True when the new text equals the old one; text is still rewritten but
                // conversationName is not called.
                val no = (text.value as String) == input.annotatedText.text
                input.annotatedText.let {
                    text.value = it.text
                    if (!no) {
                        conversationName(it.text)
                    }
                }
            }

            1.toByte() -> {
                val input = p1 as String
                query.value = input
                // A string that does not normalize leaves text unchanged and notifies nobody; a
                // valid one is sent with a leading #.
                input.normalizeHexColor()?.let {
                    val w = "#$it"
                    text.value = w.hexToHsv()
                    conversationName(w)
                }
            }

            else -> {
                val input = p1 as String
                val findItemByName = query.findItemByName(input)
                if (findItemByName != null) {
                    conversationName(findItemByName)
                }
                // Runs whether or not the name was found.
                text.value = DurationId(input)
            }
        }
    }
}
