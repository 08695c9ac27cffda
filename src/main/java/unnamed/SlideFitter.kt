/*
 * Corrects the horizontal layout of a slide's captions, titles and keywords from measurements
 * taken after rendering, without changing the input project. fitSlide first picks the measurements
 * that overflow the canvas or that estimateOverflow reports as wrapped. It then applies one fix
 * per picked element, in list order, threading the updated project through each step. Depending on
 * the element kind and the case, a fix splits caption text into two lines, wraps a title's text,
 * or changes a transform to scale, enlarge, center or nudge the element. Each fix that changes the
 * project adds an entry built by createItem to the returned log.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Pure planner for slide overflow correctors. Takes a project plus fresh measurements
 * and returns a corrected project + correction log.
 *
 * Measurements that neither run off the canvas nor wrapped into more lines than their
 * originals are left alone.
 */
internal object SlideFitter {

    /** Builds one correction-log entry. Every branch of [fitSlide] logs the same shape. */
    internal fun createItem(
        measurement: PackagingSafeAreaMeasurement,
        mode: AdjustMode,
        canvasWidthPx: Int,
    ): PackagingSafeAreaCorrection = PackagingSafeAreaCorrection(
        elementId = measurement.elementId,
        kind = measurement.kind,
        mode = mode,
        originalWidthPx = measurement.widthPx,
        safeWidthPx = canvasWidthPx,
        originalLeftPx = measurement.renderedLeftPx,
        originalRightPx = measurement.renderedRightPx,
        startTime = 0.0,
        endTime = 0.0
    )

    /**
     * The horizontal shift that brings an overhanging edge back onto the canvas. A left overhang
     * shifts right by its size; a right overhang gives a negative shift, so right edge 1100 on a
     * 1080 canvas gives -20. It is 0.0 when neither edge overhangs.
     */
    private fun edgeShift(m: PackagingSafeAreaMeasurement, safeWidth: Double): Double =
        if (m.renderedLeftPx < 0) -m.renderedLeftPx
        else if (m.renderedRightPx > safeWidth) safeWidth - m.renderedRightPx else 0.0

    /**
     * Fit a whole slide. [originals] are earlier measurements of the same elements; they
     * are used to tell text that wrapped into more lines apart from text that overflows the canvas.
     */
    fun fitSlide(
        project: TeditProject,
        measurements: List<PackagingSafeAreaMeasurement>,
        canvasWidthPx: Int,
        originals: List<PackagingSafeAreaMeasurement> = emptyList()
    ): PackagingSafeAreaFitResult? {
        // A canvas width of zero or less cannot be fitted against, so the project comes back
        // unchanged with an empty log.
        if (canvasWidthPx <= 0) return PackagingSafeAreaFitResult(project, emptyList())
        val safeWidth = canvasWidthPx.toDouble()
        // associateBy keeps the last original when two share an elementId.
        val originalById = originals.associateBy { it.elementId }
        // Because of operator precedence, a measurement is picked when it has non-blank text,
        // positive width and an edge more than 1px off the canvas, or else whenever
        // estimateOverflow returns a value, whatever its text or width. The 1px margin ignores
        // rounding at the edges.
        val overflowing = measurements.filter {
            val wrapped = estimateOverflow(it, originalById[it.elementId]) != null
            it.text.isNotBlank() && it.widthPx > 0 &&
                (it.renderedLeftPx < -1.0 || it.renderedRightPx > safeWidth + 1.0) ||
                wrapped
        }
        // With nothing picked, the project is returned as is rather than rebuilt.
        if (overflowing.isEmpty()) return PackagingSafeAreaFitResult(project, emptyList())

        // Each fix reads p, not project, so a later fix sees the captions, titles, keywords and
        // transforms changed by the earlier ones.
        var p = project
        val corrections = mutableListOf<PackagingSafeAreaCorrection>()
        for (m in overflowing) {
            val result: Pair<TeditProject, PackagingSafeAreaCorrection?> = when (m.kind) {
                PackagingSafeAreaElementKind.BOTTOM_CAPTION -> {
                    var splitLines: List<Line>? = null
                    // A caption is matched by the string form of its first line's pts, not by an
                    // id field. A caption with no lines never matches, and an unmatched
                    // measurement is skipped without a log entry.
                    val captionIndex = p.captions.indexOfFirst { it.lines.firstOrNull()?.pts?.toString() == m.elementId }
                    if (captionIndex < 0) {
                        p to null
                    } else {
                        val caption = p.captions[captionIndex]
                        if (m.widthPx > safeWidth + 1.0) {
                            // A split is only tried when the measurement reports one block and
                            // fewer than two lines. Otherwise an over-wide caption falls through
                            // to scaling.
                            val singleLineChunked = m.blockCount == 1 && m.lineCount < 2
                            if (singleLineChunked) {
                                val singleLine = caption.lines.singleOrNull()
                                if (singleLine != null && singleLine.phrases.size >= 2) {
                                    val words = singleLine.phrases.map { LineSplitWord(it.text, it.punct) }
                                    val totalLen = words.sumOf { it.text.length + it.punct.length }
                                    if (totalLen > 0) {
                                        // Rounds half of the total length up, so 9 characters give
                                        // a target of 5.
                                        val halfTarget = (totalLen + 1) / 2
                                        // Three splitters are tried in turn. The second and third
                                        // results are kept only when they give exactly two ranges,
                                        // so a split into one or three pieces moves on to the next
                                        // splitter, or to scaling.
                                        val splitWords = LayoutUtils.splitAtBestBreak(words)
                                            ?: TextWrapper.splitIntoSegments(words, maxSegments = 2, targetHeight = halfTarget)
                                                .takeIf { it.size == 2 }
                                            ?: TextChunker.splitIntoChunks(halfTarget, words)
                                                .takeIf { it.size == 2 }
                                        splitLines = splitWords?.map { range ->
                                            val slice = singleLine.phrases.subList(range.start, range.end)
                                            // Each range becomes a Line that holds its phrase
                                            // slice and spans from the first phrase's start to the
                                            // last phrase's start plus duration. Each range must
                                            // be non-empty, or first() throws.
                                            Line(slice.toList(), slice.first().start, slice.last().let { it.start + it.duration } - slice.first().start)
                                        }
                                    }
                                }
                            }
                            if (splitLines != null) {
                                val newCaptions = p.captions.toMutableList()
                                newCaptions[captionIndex] = caption.copy(lines = splitLines)
                                p.copy(captions = newCaptions) to createItem(
                                    m, AdjustMode.WRAPPED, canvasWidthPx
                                )
                            } else {
                                // For example, a 1350px caption on a 1080 canvas gives 0.8, and a
                                // current horizontal scale of 1.0 becomes 0.8. The scale is
                                // absolute, so it is multiplied by the scale already applied.
                                val idealScale = safeWidth / m.widthPx
                                val newScale = idealScale * m.currentScaleX
                                val tid = caption.transformId
                                // A caption without a transform, or whose transform id is missing
                                // from the map, is left alone and not logged.
                                if (tid == null) {
                                    p to null
                                } else {
                                    val t = p.transforms[tid]
                                    if (t == null) {
                                        p to null
                                    } else {
                                        val newTransforms = p.transforms.toMutableMap()
                                        newTransforms[tid] = ScaleMath.scale(t, newScale)
                                        p.copy(transforms = newTransforms) to createItem(
                                            m,
                                            AdjustMode.SCALED,
                                            canvasWidthPx
                                        )
                                    }
                                }
                            }
                        } else {
                            // Moves the element's center onto the canvas center. For example, left
                            // -40 and right 960 give a center of 460, and on a 1080 canvas dx is
                            // 540 - 460 = 80. This branch also runs for captions picked only
                            // because they wrapped.
                            val dx = (safeWidth / 2.0 - (m.renderedLeftPx + m.renderedRightPx) / 2.0)
                            if (dx == 0.0) {
                                p to null
                            } else {
                                val tid = caption.transformId
                                if (tid == null) {
                                    p to null
                                } else {
                                    val t = p.transforms[tid]
                                    if (t == null) {
                                        p to null
                                    } else {
                                        val newTransforms = p.transforms.toMutableMap()
                                        // The shift is passed as a fraction of the canvas width,
                                        // so 80px on 1080 becomes about 0.074.
                                        newTransforms[tid] = ScaleMath.shift(
                                            t,
                                            dx / safeWidth,
                                            0.0
                                        )
                                        p.copy(transforms = newTransforms) to createItem(
                                            m, AdjustMode.CENTERED, canvasWidthPx
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                PackagingSafeAreaElementKind.TITLE -> {
                    val original = originalById[m.elementId]
                    val titleIndex = p.titles.indexOfFirst { it.id == m.elementId }
                    if (titleIndex < 0) p to null
                    else {
                        val title = p.titles[titleIndex]

                        // If the renderer wrapped the title into more lines than it had in the
                        // original, it ran out of horizontal room.
                        val wrappedInto = estimateOverflow(m, original)
                        // A title that wrapped is enlarged toward its one-line width, but never
                        // past the canvas. For example, width 600, an estimate of 900 and a canvas
                        // of 1080 give min(1.5, 1.8) = 1.5.
                        if (wrappedInto != null) {
                            val idealScale = minOf(wrappedInto / m.widthPx, safeWidth / m.widthPx)
                            // Only growth is applied. A ratio of 1.0 or less leaves the title
                            // untouched and unlogged.
                            if (idealScale <= 1.0) {
                                p to null
                            } else {
                                val newScale = m.currentScaleX * idealScale
                                // rescale returns both a transform map and a transform id, and the
                                // title is re-pointed at that id, because the id it had may be
                                // null or may change.
                                val (newTransforms, newTransformId) = ScaleMath.rescale(p, title.transformId, newScale)
                                val newTitles = p.titles.toMutableList()
                                newTitles[titleIndex] = title.copy(transformId = newTransformId)
                                p.copy(transforms = newTransforms, titles = newTitles) to createItem(
                                    m, AdjustMode.ENLARGED, canvasWidthPx
                                )
                            }
                        } else if (m.lineCount < 2) {
                            val wrapped = wrapTitleText(title.text)
                            if (wrapped == null) p to null
                            else {
                                val newTitles = p.titles.toMutableList()
                                newTitles[titleIndex] = title.copy(text = wrapped)
                                p.copy(titles = newTitles) to createItem(
                                    m, AdjustMode.WRAPPED, canvasWidthPx
                                )
                            }
                        } else if (m.widthPx <= safeWidth + 1.0) {
                            // A title with several lines that fits the canvas width is only moved
                            // back inside. A right edge of 1100 on 1080 gives -20, passed as
                            // -20/1080.
                            val dx = edgeShift(m, safeWidth)
                            if (dx == 0.0) p to null
                            else {
                                val (newTransforms, newTransformId) =
                                    ScaleMath.nudge(p, title.transformId, dx / safeWidth, 0.0)
                                val newTitles = p.titles.toMutableList()
                                newTitles[titleIndex] = title.copy(transformId = newTransformId)
                                p.copy(transforms = newTransforms, titles = newTitles) to createItem(
                                    m, AdjustMode.NUDGED, canvasWidthPx
                                )
                            }
                        } else {
                            // A title with several lines that is wider than the canvas is shrunk
                            // by the canvas-to-width ratio times its current scale.
                            val idealScale = safeWidth / m.widthPx
                            val newScale = m.currentScaleX * idealScale
                            val (newTransforms, newTransformId) = ScaleMath.rescale(p, title.transformId, newScale)
                            val newTitles = p.titles.toMutableList()
                            newTitles[titleIndex] = title.copy(transformId = newTransformId)
                            p.copy(transforms = newTransforms, titles = newTitles) to createItem(
                                m, AdjustMode.SCALED, canvasWidthPx
                            )
                        }
                    }
                }
                PackagingSafeAreaElementKind.KEYWORD -> {
                    // Keywords are matched by keywordId. They are never wrapped; they are scaled
                    // when too wide and nudged otherwise.
                    val kwIndex = p.keywords.indexOfFirst { it.keywordId == m.elementId }
                    if (kwIndex < 0) p to null
                    else {
                        val kw = p.keywords[kwIndex]
                        if (m.widthPx > safeWidth + 1.0) {
                            val idealScale = safeWidth / m.widthPx
                            val newScale = idealScale * m.currentScaleX
                            val (newTransforms, newTransformId) = ScaleMath.rescale(p, kw.transformId, newScale)
                            val newKeywords = p.keywords.toMutableList()
                            newKeywords[kwIndex] = kw.copy(transformId = newTransformId)
                            p.copy(transforms = newTransforms, keywords = newKeywords) to createItem(
                                m, AdjustMode.SCALED, canvasWidthPx
                            )
                        } else {
                            val dx = edgeShift(m, safeWidth)
                            if (dx == 0.0) p to null
                            else {
                                val (newTransforms, newTransformId) =
                                    ScaleMath.nudge(p, kw.transformId, dx / safeWidth, 0.0)
                                val newKeywords = p.keywords.toMutableList()
                                newKeywords[kwIndex] =
                                    kw.copy(transformId = newTransformId)
                                p.copy(
                                    transforms = newTransforms,
                                    keywords = newKeywords
                                ) to createItem(
                                    m, AdjustMode.NUDGED, canvasWidthPx
                                )
                            }
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // A fix that returns null keeps the same project and adds no log entry. The log
            // therefore holds at most one entry per picked measurement.
            p = result.first
            result.second?.let { corrections += it }
        }
        return PackagingSafeAreaFitResult(p, corrections)
    }

    /**
     * Breaks a single-line title into words and splits it into lines joined by "\n".
     * Returns null if the text is blank, already has line breaks, or yields fewer than two lines.
     */
    private fun wrapTitleText(text: String): String? {
        // Text that already has a line break is treated as already wrapped.
        if (text.isBlank() || '\n' in text) return null
        val words = ArrayList<LineSplitWord>()
        val builder = StringBuilder()
        // The pending-space flag sits in a shared Ref, so TitleWords.flush and this loop both read
        // and set the same value between characters.
        val pendingSpace = Ref.BooleanRef()
        for (c in text) {
            if (c.isWhitespace()) {
                TitleWords.flush(builder, pendingSpace, words)
                // Whitespace is never stored as a character. It only marks that the next word
                // follows a space.
                pendingSpace.element = true
            } else if ('\u4e00' <= c && c < '\ua000' ||
                '\u3400' <= c && c < '\u4dc0' ||
                '\uf900' <= c && c < '\ufb00'
            ) {
                // CJK ideographs are words on their own.
                TitleWords.flush(builder, pendingSpace, words)
                // A leading space is attached only when whitespace came before and a word already
                // exists, so the start of the title gets no space.
                val prefix = if (pendingSpace.element && words.isNotEmpty()) " " else ""
                words.add(LineSplitWord(prefix + c, ""))
                pendingSpace.element = false
            } else if (c in TitleWords.PUNCTUATION) {
                // Punctuation sticks to the preceding word.
                TitleWords.flush(builder, pendingSpace, words)
                val last = words.lastOrNull()
                if (last == null) {
                    // Punctuation at the very start has no word to attach to, so it becomes a word
                    // of its own.
                    words.add(LineSplitWord(c.toString(), ""))
                } else {
                    words[words.lastIndex] = LineSplitWord(last.text, last.punct + c)
                }
            } else {
                builder.append(c)
            }
        }
        TitleWords.flush(builder, pendingSpace, words)
        // A single word cannot be split into two lines.
        if (words.size < 2) return null
        val totalLen = words.sumOf { it.text.length + it.punct.length }
        if (totalLen <= 0) return null
        // Same rounding as the caption path. For example, 11 characters give a target of 6.
        val halfTarget = (totalLen + 1) / 2
        val lines = LayoutUtils.splitAtBestBreak(words) ?: TextChunker.splitIntoChunks(halfTarget, words)
        // Unlike the caption path, the chunker's result is not filtered by size, so a single piece
        // is rejected here.
        if (lines.size < 2) return null
        // Words are joined with no separator, because spaces already travel inside their text as
        // prefixes. Trimming drops the prefix that begins each new line.
        val joined = lines.joinToString("\n") { range ->
            words.subList(range.start, range.end).joinToString("") { it.text + it.punct }.trim()
        }
        return joined.takeIf { it.isNotBlank() }
    }

    /**
     * Estimates how wide [current]'s text would be on one line by scaling [original]'s rendered
     * width with the ratio of both texts measured at a fixed text size.
     *
     * Returns null unless [current] has more lines than [original] at the same horizontal scale
     * and is rendered clearly narrower than that estimate.
     */
    internal fun estimateOverflow(
        current: PackagingSafeAreaMeasurement,
        original: PackagingSafeAreaMeasurement?
    ): Double? {
        // Only a measurement with more lines than its original counts as wrapped. A missing
        // original always yields null.
        if (original == null || current.lineCount <= original.lineCount) return null
        // A different horizontal scale would make the widths incomparable, so the estimate is
        // skipped.
        if (current.currentScaleX != original.currentScaleX) return null
        if (current.widthPx <= 0 || original.widthPx <= 0) return null

        // Both texts are measured in one fixed style, so only their ratio matters, not the
        // absolute size.
        val style = TextSizeStyle(100.0)
        val baseline = TextWidths.measure(original.text, style)
        if (baseline <= 0) return null

        // Width of the widest line of the current text.
        val singleFontWidth = current.text.split("\n").maxOfOrNull {
            TextWidths.measure(it, style)
        } ?: 0.0
        if (singleFontWidth <= 0) return null

        // Both widths are measured at the same text size, so their ratio scales the
        // original's rendered width.
        val estimatedUnchunked = (singleFontWidth / baseline) * original.widthPx

        // The rendered width must be under 85% of the estimate. For example, a measured ratio of 2
        // and an original width of 500 give an estimate of 1000: a current width of 800 returns
        // 1000, while 900 returns null.
        return estimatedUnchunked.takeIf { current.widthPx < it * 0.85 }
    }

}
