/*
 * Resolves the start and end text alignments once, when the object loads, by scanning the
 * Layout.Alignment constants by name. Both fall back to ALIGN_NORMAL.
 */
package unnamed

import android.text.Layout

object LayoutAlignments {
    val startAlignment: Layout.Alignment
    val endAlignment: Layout.Alignment

    init {
        var resolvedStart = Layout.Alignment.ALIGN_NORMAL
        var resolvedEnd = Layout.Alignment.ALIGN_NORMAL
        // If no constant with one of these names exists, that side keeps the ALIGN_NORMAL default.
        for (alignment in Layout.Alignment.values()) {
            if (alignment.name == "ALIGN_LEFT") {
                resolvedStart = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                resolvedEnd = alignment
            }
        }
        startAlignment = resolvedStart
        endAlignment = resolvedEnd
    }
}
