/*
 * Rebuilds per-clip data after caption tracks change. remapClipSegments keys highlight lists by
 * each new clip's start in milliseconds and moves each highlight's phraseIndex to where its phrase
 * now sits. removeRangesFromClips drops whole clips, or single phrases, whose time range the
 * predicate selects.
 */
package unnamed

object TrackUtils {
    fun remapClipSegments(
        oldClips: List<CaptionTrack>,
        newClips: List<CaptionTrack>,
        segments: Map<Int, List<Highlight>>
    ): LinkedHashMap<Int, List<Highlight>> {
        // If ids repeat, the last old clip with that id wins.
        val oldClipsById = oldClips.associateBy { it.id }
        
        return newClips.associateTo(LinkedHashMap()) { newClip ->
            val key = newClip.startMs.toInt()
            val originalSegments = segments[key] ?: emptyList()
            
            // 如果片段文本内容发生了变化，我们需要更新索引
            // If the content of the clip has changed, we need to update the indices.
            val oldClip = oldClipsById[newClip.id]
            // The same object in both lists counts as unchanged and keeps its highlights
            // untouched.
            if (oldClip != null && oldClip !== newClip && originalSegments.isNotEmpty()) {
                val oldFlat = oldClip.blocks.flatMap { it.phrases }
                val newFlat = newClip.blocks.flatMap { it.phrases }
                
                // 建立索引映射表 (原始索引 -> 新索引)
                // Establish an index mapping table (original index to new index).
                val oldToNew = mutableMapOf<Int, Int>()
                var newIdx = 0
                // Greedy in-order match: old [A,B,C] against new [A,C] gives 0→0 and 2→1, and B
                // stays unmapped. A phrase inserted at the front blocks every later match.
                oldFlat.forEachIndexed { oldIdx, oldSeg ->
                    // 简单的相等比较 / Simple equality comparison
                    if (newFlat.getOrNull(newIdx) == oldSeg) {
                        oldToNew[oldIdx] = newIdx
                        newIdx++
                    }
                }
                
                // Highlights on unmatched phrases, such as B above, are dropped.
                val newSegments = originalSegments.mapNotNull { seg ->
                    oldToNew[seg.phraseIndex]?.let { seg.copy(phraseIndex = it) }
                }
                key to newSegments
            } else {
                key to originalSegments
            }
        }
    }

    fun removeRangesFromClips(
        clips: List<CaptionTrack>?,
        predicate: (LongRange) -> Boolean
    ): ArrayList<CaptionTrack> {
        val out = ArrayList<CaptionTrack>()
        // A null list acts as empty; kept clips stay in input order.
        val list = clips ?: emptyList()

        for (clip in list) {
            var result: CaptionTrack? = clip
            val startMs = clip.startMs
            val blocks = clip.blocks
            val endMs = clip.endMs

            // The range is half-open, so endMs itself is excluded.
            val range = startMs until endMs
            if (predicate(range)) {
                result = null
            } else {
                // Check sentence granularity: only phrases with visible text count
                val flatSegments = blocks.flatMap { it.phrases }
                    .filter { it.text.isNotBlank() }

                val toRemove = flatSegments.filter { seg ->
                    val segRange = seg.start until (seg.start + seg.length)
                    predicate(segRange)
                }.toSet()

                if (toRemove.isNotEmpty()) {
                    // Only visible phrases are compared, so a clip left with nothing but blank
                    // phrases is dropped.
                    if (!toRemove.containsAll(flatSegments)) {
                        // Partial removal: drop removed phrases and blocks left without visible text
                        val updatedBlocks = blocks.mapNotNull { block ->
                            val retainedPhrases = block.phrases.filter { !toRemove.contains(it) }
                            if (retainedPhrases.isNotEmpty() && retainedPhrases.any { it.text.isNotBlank() }) {
                                block.copy(phrases = retainedPhrases.map { it.copy() })
                            } else null
                        }

                        // Stretch the first and last blocks to the clip bounds
                        val normalizedBlocks = updatedBlocks.mapIndexed { index, block ->
                            val blockStart = if (index == 0) startMs else block.pts
                            val blockEnd = if (index == updatedBlocks.lastIndex) endMs else (block.pts + block.duration)
                            block.copy(pts = blockStart, duration = blockEnd - blockStart)
                        }
                        result = copyWithDefaults(
                            track = clip,
                            subtitles = normalizedBlocks.toMutableList()
                        )
                    } else {
                        // Full removal
                        result = null
                    }
                }
            }
            result?.let { out.add(it) }
        }
        return out
    }
}
