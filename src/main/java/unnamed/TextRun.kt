package unnamed

/**
 * One word of caption text and the punctuation that follows it; a caption line shows
 * text + punct. TextSegmenter.flushSegment builds runs without punctuation.
 */
class TextRun(val text: String, val punct: String)
