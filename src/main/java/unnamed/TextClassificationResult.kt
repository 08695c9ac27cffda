/*
 * Pairs a text and a selection range with the TextClassification made for them, and acts as a
 * value type. equals compares all three fields through their own equals, and hashCode mixes the
 * same three fields, so equal results hash alike.
 */
package unnamed

import android.view.textclassifier.TextClassification

public class TextClassificationResult(
    public val text: CharSequence,
    public val selection: TextRange,
    public val textClassification: TextClassification
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false

        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextClassificationResult(text=$text, selection=$selection, textClassification=$textClassification)"
    }
}
