/*
 * As a zero-argument function, checks whether a presenter's annotated text equals the text in its
 * error state's current entry.
 */
package unnamed

class TypeMatchCheck(val target: AnnotatedTextPresenter?, val kind: Byte) : Function0<Any> {

    override fun invoke(): Any {
        when (kind.toInt()) {
            // Kinds 0 and 1 behave the same: false for a null target, otherwise the kind-2
            // comparison on that target.
            0 -> {
                return if (target != null) {
                    TypeMatchCheck(target, 2)() as Boolean
                } else false
            }
            1 -> {
                return if (target != null) {
                    TypeMatchCheck(target, 2)() as Boolean
                } else false
            }
            else -> {
                // Any other kind needs a non-null target; a null entry or content compares the
                // text against null.
                val annotatedString = target!!.annotatedText
                val mutableState = target.errorState as ObservableState<BackgroundEntry?>
                val txt = mutableState.value
                val backgroundEntry = txt
                val txt2 = backgroundEntry?.content
                val annotatedString2 = txt2?.text
                val areEqual = annotatedString == annotatedString2

                return areEqual
            }
        }
    }

}
