/*
 * Re-splits each caption track's phrases into lines that fit a target width, using Android text
 * measurement with the caption font and any highlight fonts. Applied highlights first become
 * per-phrase font configs, keyed by the first line's pts. Each caption's phrases are then joined
 * into one string with recorded offsets, highlight spans are attached, and phrases are packed
 * greedily into lines. Blank lines stay as their own lines and break up the packing. The result
 * holds one track per input, in the same order, keeping each input's id and taking the given
 * language. SubtitleFactory's font path resolver must be set before calling with a caption or
 * highlight style, or error throws.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.tedit.FontStyle
import com.rennovel.vlogger.tedit.FontWeight

fun SubtitleFactory.regenerateSubtitles(
    captions: List<CaptionTrack>,
    captionStyle: TextStyle2?,
    highlights: Highlights,
    highlightStyle: TextStyle2?,
    normalizedWidth: Float,
    language: ProjectLanguage,
    renderScale: Float
): List<CaptionTrack>? {
    val captionFontSize = captionStyle?.fontSize
    val highlightFontSize = highlightStyle?.fontSize
    Logger5.debug("regenerateSubtitles: captionFontSize: ${captionFontSize} highlight fontSize: ${highlightFontSize}  normalizedWidth: $normalizedWidth renderScale: $renderScale")
    
    // Empty input is returned as the same list, before any conversion or measuring.
    if (captions.isEmpty()) return captions
    
    // 创建 Caption 列表
    val captionList = ArrayList<Caption>(captions.size)
    // Adds one Caption per track, in track order; the final mapping relies on this index match to
    // restore each track's id.
    captions.forEach { captionTrack ->
        captionList.add(Caption(
            captionTrack.styleId,
            captionTrack.transformId,
            captionTrack.blocks,
            captionTrack.advancedStyleId,
            captionTrack.advancedStyleTemplateId,
            captionTrack.advancedStyleRequiredVipType,
            captionTrack.userModified
        ))
    }
    
    // 构建 highlight font configs
    val highlightFontConfigs = if (highlightStyle != null && highlights.applied != null) {
        // Highlight configs are built only when both a highlight style and applied highlights
        // exist; otherwise the whole value is null.
        val configs = mutableListOf<HighlightFontConfig>()
        // 使用已经解析好的 applied highlights
        for (i in captionList.indices) {
            val caption = captionList.getOrNull(i) ?: continue
            val line = caption.lines.firstOrNull() ?: continue
            // Captions without lines are skipped. The first line's pts, truncated to Int, is the
            // key into highlights.applied, and later matches highlights back to their caption.
            val lineIndex = line.pts.toInt()
            // 从 applied 中获取该 caption 的 highlights
            val appliedForCaption = highlights.applied[lineIndex] ?: continue
            
            // 构建 flatPhrases（按词索引）
            val flatPhrases = mutableListOf<FilterEntry>()
            // Phrases of all lines are flattened in order, so a highlight's phraseIndex counts
            // across the whole caption, in the same order the splitter uses below.
            caption.lines.forEach { l -> flatPhrases.addAll(l.phrases) }

            appliedForCaption.forEach { hw ->
                val pIdx = hw.phraseIndex
                val startIdx = hw.textStartIndex
                val endIdx = hw.textEndIndex

                val phraseText = flatPhrases.getOrNull(pIdx)?.text ?: return@forEach
                // Offsets are relative to the phrase text and must form a non-empty range inside
                // it; for "hello", start 1 and end 3 give "el", while end 6 is dropped.
                if (startIdx < 0 || endIdx > phraseText.length || startIdx >= endIdx) return@forEach

                val text = phraseText.substring(startIdx, endIdx)
                val span = Span2(hw.phraseIndex, startIdx, endIdx)
                // HighlightUnit ties the highlighted text to its caption key and its
                // phrase-relative span.
                val highlightUnit = HighlightUnit(lineIndex, span, text)

                // 构建该高亮的 FontConfig
                val fontConfig = FontConfig(
                    fontSize = highlightStyle.fontSize / 20.0 * 60.0,
                    fontFamily = highlightStyle.fontName,
                    fontWeight = if (highlightStyle.isBold) FontWeight.Bold else FontWeight.Normal,
                    fontStyle = if (highlightStyle.isItalic) FontStyle.Italic else FontStyle.Normal,
                    fontPath = (SubtitleFactory.fontPathResolver.get()
                        ?: error("SubtitleFactory.setFontPathResolver must be called before measuring subtitles"))(highlightStyle.fontName),
                    strokeWidth = highlightStyle.stroke?.takeIf { it.isEnabled }?.let { it.firstWidth + (it.secondColor?.let { _ -> it.secondWidth } ?: 0.0) } ?: 0.0,
                    letterSpacing = highlightStyle.letterSpacingPercent / 1000.0,
                    horizontalInset = highlightStyle.background?.let { it.paddingLeading + it.paddingTrailing + it.strokeWidth * 2 } ?: 0.0
                )
                // Each accepted highlight adds one config, so several configs may target the same
                // phrase.
                configs.add(HighlightFontConfig(highlightUnit, fontConfig))
            }
        }
        // An empty list becomes null, which the splitter treats as no highlights.
        if (configs.isEmpty()) null else configs
    } else null
    
    // 转换坐标
    val containerWidthInCanvas = normalizedWidth * 1080.0 / if (renderScale > 0) renderScale else 1.0f
    
    // 构建 defaultFontConfig
    val defaultFontConfig = if (captionStyle != null) {
        // Style font size scales by 60/20, so 20 gives 60.0 like the fallback config and 10 gives
        // 30.0. letterSpacingPercent 50 becomes 0.05. Stroke width adds secondWidth only when a
        // second color is set, and the inset is both paddings plus twice the background stroke.
        FontConfig(
            fontSize = captionStyle.fontSize / 20.0 * 60.0,
            fontFamily = captionStyle.fontName,
            fontWeight = if (captionStyle.isBold) FontWeight.Bold else FontWeight.Normal,
            fontStyle = if (captionStyle.isItalic) FontStyle.Italic else FontStyle.Normal,
            fontPath = (SubtitleFactory.fontPathResolver.get()
                ?: error("SubtitleFactory.setFontPathResolver must be called before measuring subtitles"))(captionStyle.fontName),
            strokeWidth = captionStyle.stroke?.takeIf { it.isEnabled }?.let { it.firstWidth + (it.secondColor?.let { _ -> it.secondWidth } ?: 0.0) } ?: 0.0,
            letterSpacing = captionStyle.letterSpacingPercent / 1000.0,
            horizontalInset = captionStyle.background?.let { it.paddingLeading + it.paddingTrailing + it.strokeWidth * 2 } ?: 0.0
        )
    } else FontConfig(
        fontSize = 60.0,
        fontFamily = "",
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontPath = null,
        strokeWidth = 0.0,
        letterSpacing = 0.0,
        horizontalInset = 0.0
    )
    
    // The request only bundles values for the loop below; its options are read back through
    // includeTrailing when the joined text is built.
    val request = CaptionSplitWithHighlightsRequest(
        captions = captionList,
        lineWidth = containerWidthInCanvas,
        defaultFontConfig = defaultFontConfig,
        highlightFontConfigs = highlightFontConfigs,
        options = SplitOptions(true)
    )

    // 分割逻辑
    val splitCaptions = ArrayList<Caption>()
    // Each caption adds exactly one entry to splitCaptions, either unchanged or with its lines
    // rebuilt.
    for (caption in captionList) {
        val newLines = ArrayList<CaptionLine>()
        val lines = caption.lines
        val phrases = ArrayList<FilterEntry>()
        for (line in lines) {
            phrases.addAll(line.phrases)
        }
        // Captions with no phrases at all are kept as they are, since there is nothing to measure.
        if (phrases.isEmpty() && lines.isNotEmpty()) {
            splitCaptions.add(caption)
            continue
        }
        if (phrases.isEmpty()) {
            splitCaptions.add(caption)
            continue
        }

        // Only highlight configs whose key equals this caption's first-line pts apply here.
        val lineIndex = lines.firstOrNull()?.pts?.toInt()
        val highlightsForCaption = request.highlightFontConfigs?.filter { it.highlightUnit.lineIndex == lineIndex } ?: emptyList()

        // 拼接整段文本，记录每个词的起止位置
        val phraseStarts = ArrayList<Int>()
        // A phrase range runs from before any inserted space to after the trailing text, while a
        // phrase start points at the phrase text itself. For "Hi" then "there", the text is "Hi
        // there", the starts are 0 and 3, and the ranges are 0–2 and 2–8.
        val phraseRanges = ArrayList<Pair<Int, Int>>()
        // Marks which phrases got an inserted space; the packer uses it to put a single space
        // between such phrases on one line.
        val spaceBefore = BooleanArray(phrases.size)
        val builder = StringBuilder()
        var previous: FilterEntry? = null
        for (i in 0 until phrases.size) {
            val phrase = phrases[i]
            val rangeStart = builder.length
            // 两个相邻词都以字母或数字相接时补一个空格
            val needsSpace = if (previous != null) {
                val prevText = previous.text
                val text = phrase.text
                if (prevText.isNotEmpty() && text.isNotEmpty() && !prevText.endsWith(" ") &&
                    !prevText.endsWith("\t") && !prevText.endsWith("\n") &&
                    !text.startsWith(" ") && !text.startsWith("\t")
                ) {
                    val last = prevText.last()
                    val first = text.first()
                    // Only a–z, A–Z and digits count as word characters, so "hello" plus "world"
                    // gets a space, but "hello," plus "world" does not, nor does CJK text.
                    val lastIsWordChar = last in 'a'..'z' || last in 'A'..'Z' || Character.isDigit(last)
                    val firstIsWordChar = first in 'a'..'z' || first in 'A'..'Z' || Character.isDigit(first)
                    lastIsWordChar && firstIsWordChar
                } else false
            } else false
            spaceBefore[i] = needsSpace
            builder.append(if (needsSpace) " " else "")
            phraseStarts.add(builder.length)
            builder.append(phrase.text)
            // When set, the trailing text falls inside the phrase range and therefore inside its
            // measured width.
            if (request.options.includeTrailing) {
                builder.append(phrase.trailing)
            }
            phraseRanges.add(rangeStart to builder.length)
            previous = phrase
        }
        val text = builder.toString()

        val highlightRanges = ArrayList<HighlightRange>()
        for (config in highlightsForCaption) {
            val phraseIndex = config.highlightUnit.span.phraseIndex
            // A phraseIndex beyond this caption's phrases is skipped.
            val phraseStart = phraseStarts.getOrNull(phraseIndex) ?: continue
            val range = phraseRanges[phraseIndex]
            val span = config.highlightUnit.span
            // Span offsets are phrase-relative, so they shift by the phrase start; a start of 3
            // and span 1..3 give 4..6, kept only if it ends within the phrase's range.
            val start = span.start + phraseStart
            val end = span.end + phraseStart
            if (start >= phraseStart && end <= range.second && start < end) {
                highlightRanges.add(HighlightRange(start, end, config.fontConfig))
            }
        }

        val spannable = SpannableString(text)
        val paint: Paint = TextPaint()
        paint.textSize = defaultFontConfig.fontSize.toFloat()
        paint.letterSpacing = defaultFontConfig.letterSpacing.toFloat()
        val typefaceStyle = when {
            defaultFontConfig.fontWeight == FontWeight.Bold && defaultFontConfig.fontStyle == FontStyle.Italic -> Typeface.BOLD_ITALIC
            defaultFontConfig.fontWeight == FontWeight.Bold -> Typeface.BOLD
            defaultFontConfig.fontStyle == FontStyle.Italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        val fontFamily = defaultFontConfig.fontFamily
        val fontPath = defaultFontConfig.fontPath
        // A resolved font file is preferred. If loading it throws, or there is no path, the family
        // name is used with the same bold/italic style.
        val typeface = if (!fontPath.isNullOrBlank()) {
            try {
                Typeface.create(Typeface.createFromFile(fontPath), typefaceStyle)
            } catch (e: Exception) {
                Typeface.create(fontFamily, typefaceStyle)
            }
        } else {
            Typeface.create(fontFamily, typefaceStyle)
        }
        paint.typeface = typeface
        for (range in highlightRanges) {
            // Attaches each highlight's font config to its text range so measurement can account
            // for it; bounds are checked again against the text length.
            if (range.start >= 0 && range.end <= text.length && range.start < range.end) {
                spannable.setSpan(FontConfigSpan(range.fontConfig), range.start, range.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // One measurer per caption measures substrings of the spanned text, using offsets from the
        // phrase ranges and phrase starts.
        val measurer = TextMeasurer(spannable, paint)

        // 空行单独保留，其余相邻行的词合并成一段
        val segments = buildList<LineSegment> {
            // Runs of non-empty lines merge into one PhraseSegment, and each blank line stays
            // separate; lines with [2 phrases, none, 1, 2] give Phrase(2), Blank, Phrase(3).
            val pending = ArrayList<FilterEntry>()
            for (line in lines) {
                if (line.phrases.isEmpty()) {
                    if (pending.isNotEmpty()) {
                        add(PhraseSegment(pending.toList()))
                        pending.clear()
                    }
                    add(BlankLineSegment(line))
                    continue
                }
                pending.addAll(line.phrases)
            }
            if (pending.isNotEmpty()) {
                add(PhraseSegment(pending.toList()))
            }
        }

        // 按宽度把词排入行
        var phraseCursor = 0
        // The phrase cursor walks the flattened phrase list in step with the segments, since blank
        // lines add no phrases. It indexes phraseRanges, spaceBefore and the highlights.
        for (segment in segments) {
            when (segment) {
                is BlankLineSegment -> newLines.add(segment.line)
                is PhraseSegment -> {
                    val currentPhrases = ArrayList<FilterEntry>()
                    val currentIndices = ArrayList<Int>()
                    var currentWidth = 0.0
                    for (phrase in segment.phrases) {
                        val nextCursor = phraseCursor + 1
                        val range = phraseRanges[phraseCursor]
                        val needsSpace = spaceBefore[phraseCursor]
                        // The width covers the phrase's whole range, including any inserted space
                        // before it and its trailing text.
                        val width = measurer.measure(range.first, range.second).width
                        // The extra room is the larger of the default stroke-plus-inset and that
                        // of any highlight on this phrase; stroke counts on both sides.
                        var extra = defaultFontConfig.strokeWidth * 2.0 + defaultFontConfig.horizontalInset
                        for (config in highlightsForCaption) {
                            if (config.highlightUnit.span.phraseIndex == phraseCursor) {
                                val fontConfig = config.fontConfig
                                extra = maxOf(extra, fontConfig.strokeWidth * 2.0 + fontConfig.horizontalInset)
                            }
                        }
                        val phraseWidth = width + extra
                        // The first phrase of a line is always taken, even when wider than
                        // lineWidth, so every phrase lands on some line.
                        if (currentPhrases.isEmpty()) {
                            currentPhrases.add(phrase)
                            currentIndices.add(phraseCursor)
                            currentWidth = phraseWidth
                            phraseCursor = nextCursor
                            continue
                        }
                        currentWidth += phraseWidth
                        // On overflow, the finished line is built from the phrases so far, and the
                        // current phrase starts the next line.
                        if (currentWidth > request.lineWidth) {
                            val (line, _) = CaptionLineBuilder.buildLine(
                                currentPhrases, currentIndices, phraseRanges, phraseStarts,
                                measurer, request.defaultFontConfig, highlightsForCaption
                            )
                            newLines.add(line)
                            currentPhrases.clear()
                            currentIndices.clear()
                            // Measures from the phrase start rather than the range start, so an
                            // inserted space is not counted at the head of a new line; range 2–8
                            // with start 3 measures only "there".
                            currentWidth = extra + measurer.measure(phraseStarts[phraseCursor], range.second).width
                            currentPhrases.add(phrase)
                            currentIndices.add(phraseCursor)
                            phraseCursor = nextCursor
                        } else {
                            // When a space was inserted before this phrase, the previous phrase's
                            // trailing is trimmed of spaces and given exactly one, so the two
                            // words stay apart within the line.
                            if (needsSpace) {
                                val last = currentPhrases.removeAt(currentPhrases.lastIndex)
                                currentPhrases.add(last.copy(trailing = last.trailing.trimEnd(' ') + " "))
                            }
                            currentPhrases.add(phrase)
                            currentIndices.add(phraseCursor)
                            phraseCursor = nextCursor
                        }
                    }
                    // Flushes the last partial line of the segment.
                    if (currentPhrases.isNotEmpty()) {
                        val (line, _) = CaptionLineBuilder.buildLine(
                            currentPhrases, currentIndices, phraseRanges, phraseStarts,
                            measurer, request.defaultFontConfig, highlightsForCaption
                        )
                        newLines.add(line)
                    }
                }
            }
        }
        // The caption keeps its other fields and takes the rebuilt lines.
        splitCaptions.add(caption.copy(lines = newLines))
    }

    // Pairing by index works because splitCaptions holds one caption per input track, in order;
    // the id comes from the original track and the language from the argument.
    return splitCaptions.mapIndexed { idx, caption ->
        CaptionTrack(
            captions[idx].id,
            caption.lines.toMutableList(),
            language = language,
            styleId = caption.styleId,
            transformId = caption.transformId,
            advancedStyleId = caption.advancedStyleId,
            advancedStyleTemplateId = caption.advancedStyleTemplateId,
            advancedStyleRequiredVipType = caption.advancedStyleRequiredVipType,
            userModified = caption.userModified,
        )
    }
}
