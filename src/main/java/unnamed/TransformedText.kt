/*
 * Value holder that pairs transformed annotated text with its offset mapping. Equality compares
 * both fields, so two instances match only when the text and the mapping are both equal.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * 转换注释字符串及其从原始字符串到转换字符串的映射
 *
 * @param text 转换后的字符串
 * @param offsetMapping 将偏移量从原始字符串映射到转换后的字符串
 */
internal class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false

        if (text != other.text) return false
        if (offsetMapping != other.offsetMapping) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // The hash combines the same two fields with a 31 multiplier, which keeps it consistent
        // with equals.
        result = 31 * result + offsetMapping.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
