/*
 * Combines several format parts in order into one node and one span tree. Equality and hashing
 * follow the part list.
 */
package unnamed

import java.util.ArrayList

/**
 * 由多个部分依次拼接而成的格式结构。
 */
open class ConcatenatedFormatStructure(
    val parts: ArrayList<Observer2>,
) : DualProvider {
    override fun buildNode(): FormatNode {
        val sources = parts.map { it.buildNode() }
        // A single part's node is returned unwrapped, while zero or several parts become a
        // CombinedFormatNode. Spans, by contrast, are always combined.
        return if (sources.size == 1) {
            sources.single()
        } else {
            CombinedFormatNode(sources)
        }
    }

    override fun buildSpans(): SpanTree = SpanBuilder.combine(parts.map { it.buildSpans() })

    /**
     * Uses an is-check, so any subclass instance with an equal part list in the same order counts
     * as equal.
     */
    final override fun equals(other: Any?): Boolean =
        other is ConcatenatedFormatStructure && parts == other.parts

    final override fun hashCode(): Int = parts.hashCode()

    final override fun toString(): String = "ConcatenatedFormatStructure(${parts.joinToString(", ")})"
}
