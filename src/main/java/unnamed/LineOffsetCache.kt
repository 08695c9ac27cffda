package unnamed

class LineOffsetCache {
    var cachedKey: Int
    var accumulated = 0f
    /**
     * Holds either the delta handler or the TextLayoutSource, depending on the constructor; each
     * method casts it to the kind it needs.
     */
    val source: Any

    constructor(cachedKey: Int, onDelta: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.source = onDelta
    }

    constructor(textLayoutSource: TextLayoutSource) {
        this.source = textLayoutSource
        // -1 matches no key built from a non-negative offset, so the first lookup computes.
        cachedKey = -1
    }

    // Adds whatever the handler returns for the given delta to the running total.
    @Suppress("UNCHECKED_CAST")
    suspend fun accumulate(delta: Float) {
        val handler = source as suspend (Float) -> Float
        accumulated += handler(delta)
    }

    fun cachedOffset(isRtl: Boolean, isDirectionRed: Boolean, offset: Int, usePrimaryDirection: Boolean): Float {
        val textLayoutSource = source as TextLayoutSource

        // The line boundary is only looked at when isRtl is set.
        val atLineBoundary = if (isRtl) {
            val lineIndex = LayoutUtils3.lineIndexAt(textLayoutSource.layout, offset, isRtl)
            val lineStart = textLayoutSource.layout.getLineStart(lineIndex)
            val lineEnd = textLayoutSource.lineEndOffset(lineIndex)

            offset == lineStart
                    ||
                    offset == lineEnd
        } else {
            false
        }

        // The low two bits encode the direction mode and whether the offset sits on a line boundary.
        val cacheKey = offset * 4 + when {
            // E.g. offset 5, primary direction, not on a line boundary gives 5*4+1 = 21.
            usePrimaryDirection -> if (atLineBoundary) 0 else 1
            else -> if (atLineBoundary) 2 else 3
        }

        if (cachedKey == cacheKey) {
            return accumulated
        }

        val r = if (usePrimaryDirection) textLayoutSource.offsetWithAlign(offset, isRtl) else textLayoutSource.offsetWithoutAlign(offset, isRtl)

        // The result is stored only when isDirectionRed is set; otherwise the previous cached
        // entry stays.
        if (isDirectionRed) {
            cachedKey = cacheKey
            accumulated = r
        }

        return r
    }
}
