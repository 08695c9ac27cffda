/*
 * Holds top-level helpers: arrays of android.R.attr ids, a mutable holder variable, getters that
 * build storage paths and create the folders before returning them, and a matcher that binds
 * highlight strings to spans of sentence text. The matcher keys each sentence by its first line's
 * pts and splits both phrase text and highlight text into lowercased glyphs, dropping blanks and
 * punctuation. It then finds where each highlight's glyph run first appears and merges touching
 * glyphs of one phrase into BindingItem ranges tagged with languageCode.
 */
package unnamed

import android.os.Environment
import java.io.File

/** AttrSet 提取自 R.styleable */
val VECTOR_ATTRS = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight
)
val GROUP_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
    android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
    android.R.attr.translateX, android.R.attr.translateY
)
val PATH_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth,
    android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
    android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
    android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
    android.R.attr.fillType
)
val CLIP_PATH_ATTRS = intArrayOf(
    android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
)
val DRAWABLE_ATTRS = intArrayOf(android.R.attr.drawable)
val ANIMATED_VECTOR_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.animation)

var holder: u27? = null

/**
 * Calls mkdirs only when nothing exists at the path, creating missing parents too; its boolean
 * result is ignored, and a plain file already at that path is left in place.
 */
fun ensureDirectory(path: String) {
    val file = File(path)
    if (!file.exists()) {
        file.mkdirs()
    }
}

/**
 * 匹配文本
 */
fun matchKeywordSegments(
    languageCode: String,
    phraseTokens: List<LineDraft>,
    // pts to list of language
    languagesByPts: MutableMap<Int, List<AiHighlight>>,
    ignoredTags: Set<String>
): Map<Int, List<BindingItem>> {
    // 为每段句子查找匹配的原始文本位置
    return phraseTokens.mapNotNull { phraseToken ->
        val firstLine = phraseToken.lines.firstOrNull() ?: return@mapNotNull null
        // pts is truncated to Int for the lookup; a sentence with no lines, no entry or an empty
        // highlight list yields no map entry.
        val pts = firstLine.pts.toInt()
        val languages = languagesByPts[pts].orEmpty()
        if (languages.isNotEmpty()) {
            // Phrases of all lines are flattened, so phraseIndex in the results counts across the
            // whole sentence, not within one line.
            val allTokens = phraseToken.lines.flatMap { it.phrases }

            val indexedHighlightedChars = allTokens.flatMapIndexed { phraseIndex, word ->
                // 跳过被忽略的词
                if (ignoredTags.contains(word.tag))
                    // Ignored phrases add no glyphs but still use up their index, so later indices
                    // stay aligned with allTokens.
                    return@flatMapIndexed emptyList<IndexedHighlightChar>()

                val indexedPunctuationChar = mutableListOf<IndexedHighlightChar>()
                val text = word.text
                var start = 0
                // 按字形逐个切分，跳过空白与标点
                while (start < text.length) {
                    // end is start plus the length from GlyphUtils, so startIndex and endIndex are
                    // char offsets inside word.text; the loop advances only while that length is
                    // positive.
                    val end = GlyphUtils.glyphLengthAt(start, text) + start
                    val glyph = text.substring(start, end)
                    if (!GlyphUtils.isBlankOrPunctuation(glyph)) {
                        indexedPunctuationChar += IndexedHighlightChar(
                            text = glyph.lowercase(),
                            phraseIndex = phraseIndex,
                            startIndex = start,
                            endIndex = end
                        )
                    }
                    start = end
                }
                indexedPunctuationChar
            }

            // A sentence with no matchable glyph is dropped.
            if (indexedHighlightedChars.isEmpty())
                return@mapNotNull null

            // Each highlight is split the same way and contributes its own BindingItems,
            // concatenated by flatMap; a highlight with no glyphs or no match contributes nothing.
            val nonPunctualLanguageIndices = languages.flatMap { language ->
                val nonPunctualLanguage = mutableListOf<String>()
                val text = language.text
                var start = 0
                while (start < text.length) {
                    val end = GlyphUtils.glyphLengthAt(start, text) + start
                    val glyph = text.substring(start, end)
                    if (!GlyphUtils.isBlankOrPunctuation(glyph)) {
                        nonPunctualLanguage += glyph.lowercase()
                    }
                    start = end
                }

                if (nonPunctualLanguage.isNotEmpty()) {
                    // 尝试匹配连续的高亮字符
                    var startIndex = -1
                    if (nonPunctualLanguage.size <= indexedHighlightedChars.size) {
                        val lastStart = indexedHighlightedChars.size - nonPunctualLanguage.size
                        // The first full match wins, so only the earliest occurrence is bound.
                        // Example: phrase glyphs a b c b c and highlight text "b c" give highlight
                        // glyphs b c, lastStart 3, and a match at candidate 1.
                        for (candidate in 0..lastStart) {
                            if (nonPunctualLanguage.indices.all {
                                    indexedHighlightedChars[candidate + it].text == nonPunctualLanguage[it]
                                }) {
                                startIndex = candidate
                                break
                            }
                        }
                    }
                    if (startIndex < 0) {
                        emptyList<BindingItem>()
                    } else {
                        val endIndex = startIndex + nonPunctualLanguage.size

                        val matched = indexedHighlightedChars.subList(startIndex, endIndex)
                        if (matched.isEmpty()) {
                            emptyList<BindingItem>()
                        } else {
                            // 合并同一短语内首尾相接的字符为一段
                            val items = ArrayList<BindingItem>()
                            var phraseIndex = matched.first().phraseIndex
                            var segmentStart = matched.first().startIndex
                            var segmentEnd = matched.first().endIndex
                            for (item in matched.drop(1)) {
                                // A new segment starts when the phrase changes or offsets stop
                                // touching. Example: glyphs at phrase 0 offsets 0-1 and 1-2, then
                                // phrase 1 offset 0-1, give BindingItem(0, 0, 2) and
                                // BindingItem(1, 0, 1); a skipped space inside a phrase also
                                // splits, since the next startIndex no longer equals segmentEnd.
                                if (item.phraseIndex != phraseIndex || item.startIndex != segmentEnd) {
                                    items.add(BindingItem(phraseIndex, segmentStart, segmentEnd, languageCode, null, null))
                                    phraseIndex = item.phraseIndex
                                    segmentStart = item.startIndex
                                }
                                segmentEnd = item.endIndex
                            }
                            // Flushes the last open segment after the loop.
                            items.add(BindingItem(phraseIndex, segmentStart, segmentEnd, languageCode, null, null))
                            items
                        }
                    }
                } else
                    emptyList<BindingItem>()
            }

            // Sentences where no highlight matched are left out; if two sentences share a pts,
            // toMap keeps the later one.
            if (nonPunctualLanguageIndices.isEmpty()) return@mapNotNull null

            pts to nonPunctualLanguageIndices
        } else {
            null
        }
    }.toMap()
}


fun getExportPcmDir(): String {
    // The path keeps its trailing slash, unlike the camera folders below, and the folder exists
    // before return.
    val path = tempFolder.path + "/exportPcm/"
    ensureDirectory(path)
    return path
}

/**
 * 返回图片相机文件夹路径
 */
fun getPicturesCameraDir(): String {
    // The public Pictures directory on primary external storage plus a fixed subfolder, created if
    // absent and returned without a trailing slash.
    val dir = "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_PICTURES}/说得相机"
    ensureDirectory(dir)
    return dir
}

/**
 * 返回视频相机文件夹路径
 */
fun getMoviesCameraDir(): String {
    // Same layout as above, under the public Movies directory.
    val dir = "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_MOVIES}/说得相机"
    ensureDirectory(dir)
    return dir
}
