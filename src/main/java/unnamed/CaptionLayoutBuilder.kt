/*
 * Turns timed captions and manual cues into one start-sorted cue list, plus diagnostics. Captions
 * that share an end time and a transform are merged into a single grouped cue, but only when every
 * member resolves to the same style, that style has a text template, and its block count equals
 * the group size. Otherwise each member stays a single cue and a fallback diagnostic is recorded.
 * Single captions whose templated style asks for more than one block are split into that many
 * blocks. The grouping pass, the caption pass and the manual pass all append to one shared
 * diagnostics list.
 */
package unnamed

object CaptionLayoutBuilder {

    fun buildLayout(
        captions: List<Caption>,
        manualCues: List<TextElementSource>,
        styleResolver: DomainResolver,
        findTransform: (String) -> Transform?,
        highlightsByPts: Map<Int, List<Highlight>>,
        findHighlightStyle: (String?) -> TextStyle2?,
        options: TextRenderOptions,
    ): TextRenderAssembly? {
        // Both transforms read a style and may return null: for the block count this means the
        // count is unknown, and for the character limit it means the built-in fallback is used.
        val blockCountTransform = options.blockCountTransform
        val maxCharsTransform = options.maxCharsTransform

        // Captions without lines are dropped here because the maxOf and minOf calls on lines
        // further down throw on an empty list.
        val nonEmptyCaptions = captions.filter { it.lines.isNotEmpty() }
        val omitTrailing = options.hideTrailingPausePunctuation
        val mismatches = mutableListOf<StyleMismatch>()
        // Captions ending at the same time with the same transform are candidates for one grouped cue
        val groups = nonEmptyCaptions
            .filter { it.lines.isNotEmpty() }
            .groupBy { caption ->
                val endMs = caption.lines.maxOf { it.pts + it.duration }
                // The end is the largest pts + duration over the lines, so lines at (0, 500) and
                // (400, 900) give 1300. Captions with a null transformId share a key when their
                // ends match.
                GroupKey(endMs = endMs, transformId = caption.transformId)
            }

        val captionItems = groups.flatMap { (key, group) ->
            if (group.size < 2) {
                group.map { SingleCaptionList(it) }
            } else {
                val styles = group.map { styleResolver.resolve(it.styleId, it.advancedStyleId) }
                val fallback = when {
                    // The checks run in order and the first failing one is reported: mixed styles,
                    // then a missing template, then an unknown block count, then a count mismatch.
                    styles.any { it.id != styles.first().id } -> FallbackReason.MIXED_STYLES
                    styles.first().textTemplate == null -> FallbackReason.NO_TEXT_TEMPLATE
                    else -> {
                        val expectedBlocks = blockCountTransform(styles.first())
                        when {
                            expectedBlocks == null -> FallbackReason.UNKNOWN_BLOCK_COUNT
                            // For example, three captions whose template expects 2 blocks fall
                            // back to three single cues and one BLOCK_COUNT_MISMATCH entry.
                            expectedBlocks != group.size -> FallbackReason.BLOCK_COUNT_MISMATCH
                            else -> null
                        }
                    }
                }
                if (fallback != null) {
                    mismatches.add(StyleMismatch(key.endMs, group.size, fallback))
                    group.map { SingleCaptionList(it) }
                } else {
                    // Members are ordered by their earliest line pts, which fixes the block order
                    // of the grouped cue. The whole item list is then sorted by earliest pts, so
                    // singles and groups interleave by start.
                    listOf(MultiCaptions(styles.first(), group.sortedBy { l -> l.lines.minOf { it.pts } }))
                }
            }
        }.sortedBy { item ->
            when (item) {
                is SingleCaptionList -> item.caption.lines.minOf { it.pts }
                is MultiCaptions -> item.captions.minOf { it.lines.minOf { l -> l.pts } }
            }
        }

        val captionDiagnostics = mutableListOf<TextRenderDiagnostic>()
        // Fallback diagnostics are added before the cue loops run, so they come first in the
        // diagnostics list.
        mismatches.forEach { mismatch ->
            captionDiagnostics.add(
                GroupingFallback(
                    endMs = mismatch.endMs,
                    memberCount = mismatch.memberCount,
                    reason = mismatch.reason,
                ),
            )
        }
        val captionCues = captionItems.mapNotNull { item ->
            when (item) {
                is SingleCaptionList -> {
                    val caption = item.caption
                    // A caption whose layout cannot be built produces no cue.
                    val layout = ComposeWidgets3.buildTextLayout(caption.lines)
                        ?: return@mapNotNull null
                    val trimmed = if (omitTrailing) {
                        TextTrimUtils.trimSegments(layout)
                    } else {
                        layout
                    }
                    val durationMs = trimmed.durationMs
                    val rawWords = trimmed.words
                    val startMs = trimmed.startMs
                    // The reference check means an empty word list only drops the caption when
                    // trimming returned a new layout; an untrimmed empty layout continues.
                    if (trimmed !== layout && rawWords.isEmpty()) {
                        return@mapNotNull null
                    }
                    // Layouts with zero or negative duration are skipped, and no diagnostic is
                    // recorded for them.
                    if (durationMs <= 0L) {
                        return@mapNotNull null
                    }
                    // The id comes from the start time alone, so two single captions starting at
                    // the same millisecond get the same id.
                    val key = startMs.toString()
                    val id = "caption:$key"
                    val style = styleResolver.resolve(caption.styleId, caption.advancedStyleId)
                    val blocks = if (style.textTemplate != null) {
                        // A block count of 1 or less becomes null, which makes the whole let
                        // return null, so the cue has no blocks.
                        val expectedBlocks = blockCountTransform(style)?.takeIf { it > 1 }
                        expectedBlocks?.let { blockCount ->
                            val resolvedMax = maxCharsTransform(style)?.takeIf { it > 0 } ?: run {
                                // When no positive limit comes from the transform, the limit is 8
                                // characters if the visible text contains a character in the
                                // listed CJK ranges, and 16 otherwise.
                                val text = rawWords.filter { word ->
                                    (word.text != "\n" || word.punct.isNotEmpty()) && !word.text.isBlank()
                                }.joinToString("") { it.text }
                                // Text with CJK ideographs gets fewer characters per block
                                if (text.any { it.code in 0x4E00..0x9FFF || it.code in 0x3400..0x4DBF || it.code in 0xF900..0xFAFF }) {
                                    8
                                } else {
                                    16
                                }
                            }
                            val blocks = if (blockCount <= 0 || resolvedMax <= 0) {
                                emptyList()
                            } else {
                                // This filter matches the one used for the character-limit text:
                                // bare line breaks and blank words are removed. The segment
                                // indices therefore point into this list.
                                val words = rawWords.filter { word ->
                                    (word.text != "\n" || word.punct.isNotEmpty()) && !word.text.isBlank()
                                }
                                val tokens = words.map { TextRun(it.text, it.punct) }
                                val segments = ReceiptDialogs.splitIntoSegments(tokens, blockCount, resolvedMax)
                                val endMs = startMs + durationMs
                                // Line breaks that follow each visible word, keyed by that word's index
                                val newlineBefore = mutableMapOf<Int, MutableList<AsrWord>>()
                                // wIdx tracks the index of the last non-blank word, the same words
                                // kept at 110. A bare line break that comes before the first such
                                // word is discarded.
                                var wIdx = -1
                                rawWords.forEach { word ->
                                    if (word.text == "\n" && word.punct.isEmpty()) {
                                        if (wIdx >= 0) newlineBefore.getOrPut(wIdx) { mutableListOf() }.add(word)
                                    } else if (!word.text.isBlank()) {
                                        wIdx++
                                    }
                                }
                                // At most blockCount segments are kept, and any overflow is folded
                                // into the last block. With 4 segments and 3 blocks, the third
                                // block runs from its own start to the fourth segment's end.
                                val padded = segments.take(blockCount).toMutableList()
                                if (segments.size > blockCount && padded.isNotEmpty()) {
                                    padded[padded.lastIndex] = TextSegment(padded.last().startIndex, segments.last().endIndex)
                                }
                                (0 until blockCount).map { idx ->
                                    val segment = padded.getOrNull(idx)
                                    // Missing segments become empty blocks, so the result always
                                    // has exactly blockCount entries.
                                    val blockWords = segment?.let { seg ->
                                        buildList {
                                            for (wi in seg.startIndex until seg.endIndex) {
                                                add(words[wi])
                                                if (wi > seg.startIndex || isNotEmpty()) {
                                                    // Each line break is placed right after the visible
                                                    // word it followed, which keeps the original line
                                                    // structure inside a block.
                                                    addAll(newlineBefore[wi] ?: emptyList())
                                                }
                                            }
                                        }
                                    } ?: emptyList()
                                    // The first block starts at the cue start. Later blocks start
                                    // at their first word, or at the cue start when they are
                                    // empty. Every block ends at the cue end.
                                    val start = if (idx == 0) startMs else blockWords.firstOrNull()?.startMs ?: startMs
                                    CaptionBlock(startMs = start, endMs = endMs, words = blockWords)
                                }
                            }
                            // Offsets are relative to the cue start. Because endMs is shared,
                            // every block's durationMs equals the cue's full duration.
                            blocks.map { block ->
                                CaptionReference(
                                    text = joinText(block.words),
                                    words = block.words,
                                    startOffsetMs = block.startMs - startMs,
                                    durationMs = block.endMs - startMs,
                                    highlights = emptyList(),
                                    highlightStyle = null,
                                )
                            }
                        }
                    } else {
                        null
                    }
                    val text = joinText(rawWords)
                    val lineCount = StringsKt.V(text, charArrayOf()).size
                    // When StringsKt.V yields more than two entries, a TooManyLinesResult is
                    // recorded, but the cue is still produced.
                    if (lineCount > 2) {
                        captionDiagnostics.add(
                            TooManyLinesResult(
                                id = id,
                                lineCount = lineCount,
                            ),
                        )
                    }
                    // Highlights are looked up by the start time converted to Int, and the style
                    // of the first highlight that resolves to one is used.
                    val highlights = highlightsByPts[startMs.toInt()].orEmpty()
                    CaptionCue(
                        kind = CaptionKind.CAPTION,
                        id = id,
                        elementId = key,
                        text = text,
                        startMs = startMs,
                        endMs = startMs + durationMs,
                        style = style,
                        transform = caption.transformId?.let { findTransform(it) },
                        words = rawWords,
                        highlights = highlights,
                        highlightStyle = highlights.firstNotNullOfOrNull { highlight ->
                            findHighlightStyle(highlight.styleId)
                        },
                        blocks = blocks,
                    )
                }
                is MultiCaptions -> {
                    val captions = item.captions
                    // Members whose layout fails are dropped, so rawLayouts can be shorter than
                    // the captions list.
                    val rawLayouts = captions.mapNotNull { c ->
                        val l = ComposeWidgets3.buildTextLayout(c.lines) ?: return@mapNotNull null
                        if (omitTrailing) TextTrimUtils.trimSegments(l) else l
                    }
                    if (rawLayouts.isEmpty()) {
                        return@mapNotNull null
                    }
                    // The group spans from the earliest member start to the latest member end.
                    // Members at 1000–2500 and 1800–3000 give start 1000, end 3000 and duration
                    // 2000.
                    val startMs = rawLayouts.minOf { it.startMs }
                    val endMs = rawLayouts.maxOf { it.startMs + it.durationMs }
                    val durationMs = endMs - startMs
                    if (durationMs <= 0L) {
                        return@mapNotNull null
                    }
                    val id = "caption-group:$startMs"
                    val style = item.style
                    // Each member layout becomes one block, offset from the group start and given
                    // the full group duration.
                    val blocks = rawLayouts.map { layout ->
                        val highlights = highlightsByPts[layout.startMs.toInt()].orEmpty()
                        CaptionReference(
                            text = joinText(layout.words),
                            words = layout.words,
                            startOffsetMs = layout.startMs - startMs,
                            durationMs = durationMs,
                            highlights = highlights,
                            highlightStyle = highlights.firstNotNullOfOrNull { highlight ->
                                findHighlightStyle(highlight.styleId)
                            },
                        )
                    }
                    // Shift each block's highlight indices past the words of the blocks before it
                    var highlightIndex = 0
                    // Each block's phraseIndex values are shifted by the non-newline word count of
                    // the blocks before it. A block of 3 words followed by a highlight at index 0
                    // in the next block gives merged index 3.
                    val mergedHighlights = blocks.flatMap { block ->
                        val reindexed = block.highlights.map { it.copy(phraseIndex = it.phraseIndex + highlightIndex) }
                        highlightIndex += block.words.count { it.text != "\n" }
                        reindexed
                    }
                    // The group text joins the block texts with newlines, and the transform is
                    // taken from the first member.
                    CaptionCue(
                        kind = CaptionKind.CAPTION,
                        id = id,
                        elementId = startMs.toString(),
                        text = blocks.joinToString("\n") { it.text },
                        startMs = startMs,
                        endMs = endMs,
                        style = style,
                        transform = captions.first().transformId?.let { findTransform(it) },
                        words = buildList {
                            rawLayouts.forEachIndexed { index, layout ->
                                if (index > 0) {
                                    // A zero-duration "\n" word is inserted before every member
                                    // after the first, timed at that member's start. This is why
                                    // the highlight count at 222 excludes "\n".
                                    add(AsrWord(text = "\n", punct = "", startMs = layout.startMs, durationMs = 0))
                                }
                                addAll(layout.words)
                            }
                        },
                        highlights = mergedHighlights,
                        highlightStyle = blocks.firstNotNullOfOrNull { it.highlightStyle },
                        blocks = blocks,
                    )
                }
            }
        }

        // Manual cues with blank text or a non-positive span are dropped silently.
        val manualItems = manualCues.mapNotNull { cue ->
            if (cue.text.isBlank() || cue.endMs <= cue.startMs) {
                return@mapNotNull null
            }
            // Prefixing the kind label keeps ids of different kinds apart even when their element
            // ids are equal.
            val id = "${cue.kind.label}:${cue.id}"
            val lineCount = StringsKt.V(cue.text, charArrayOf()).size
            if (lineCount > 2) {
                captionDiagnostics.add(
                    TooManyLinesResult(
                        id = id,
                        lineCount = lineCount,
                    ),
                )
            }
            // Each non-blank entry from StringsKt.V becomes one word spanning the whole cue, with
            // zero-duration "\n" words between entries. Blank entries still get their separator.
            val words = buildList {
                StringsKt.V(cue.text, charArrayOf()).forEachIndexed { index, line ->
                    if (index > 0) {
                        add(AsrWord(text = "\n", punct = "", startMs = cue.startMs, durationMs = 0))
                    }
                    if (line.isNotBlank()) {
                        add(AsrWord(text = line, punct = "", startMs = cue.startMs, durationMs = cue.endMs - cue.startMs))
                    }
                }
            }
            // Manual cues keep their own style, transform and createdAtMs, and no blocks or
            // highlights are passed for them.
            CaptionCue(
                kind = cue.kind,
                id = id,
                elementId = cue.id,
                text = cue.text,
                startMs = cue.startMs,
                endMs = cue.endMs,
                style = cue.style,
                transform = cue.transform,
                words = words,
                createdAtMs = cue.createdAtMs,
            )
        }

        // sortedBy is stable, so a caption cue and a manual cue with the same start keep
        // caption-first order.
        return TextRenderAssembly(
            diagnostics = captionDiagnostics,
            cues = (captionCues + manualItems).sortedBy { it.startMs },
        )
    }

    /**
     * No separator is inserted, so any spacing has to come from the words' own text or punct.
     */
    fun joinText(words: List<AsrWord>): String {
        return words.joinToString("") { word ->
            word.text + word.punct
        }
    }
}
