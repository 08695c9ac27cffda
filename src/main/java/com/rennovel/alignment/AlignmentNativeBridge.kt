package com.rennovel.alignment

/**
 * Alignment Native Function Invoker
 */
object AlignmentNativeBridge {

    /**
     * Runs on first access to this object. CorePlatform is loaded before AlignmentJNI. A missing
     * library throws UnsatisfiedLinkError at that first access.
     */
    init {
        System.loadLibrary("CorePlatform")
        System.loadLibrary("AlignmentJNI")
    }

    /**
     * With default JNI naming, renaming this object, its package or a method changes the native
     * symbol that is looked up. Keywords travel as one JSON-encoded string.
     */
    external fun nativeGetHighLightIndices(
        text: String,
        jsonEncodedKeywords: String,
        isNonSpacedText: Boolean,
        isArabic: Boolean
    ): IntArray

    /**
     * Divide the given caption text into lines
     *
     * @param nativeSegmentor Segmentor instance
     * @param captionText The caption text that wait for divide
     * @param maxLineCountPerCaption Max line count per each caption
     * @param maxCharCountPerLine Max char count per each line
     * @param languageCode Language code
     */
    external fun nativeSegmentTextToLine(
        nativeSegmentor: Long,
        captionText: String,
        maxLineCountPerCaption: Int,
        maxCharCountPerLine: Int,
        languageCode: String
    ): String

    /**
     * Divide the given caption text into lines in lyrics mode
     *
     * @param nativeSegmentor Segmentor instance
     * @param captionText The caption text that wait for divide
     * @param maxLineCountPerCaption Max line count per each caption
     * @param maxCharCountPerLine Max char count per each line
     * @param languageCode Language code
     */
    external fun nativeSegmentTextToLineForLyricsMode(
        nativeSegmentor: Long,
        captionText: String,
        maxLineCountPerCaption: Int,
        maxCharCountPerLine: Int,
        languageCode: String
    ): String

    /**
     * WordAlignment Algorithm
     *
     * @param jsonEncodedOriginalPhrase JSON encoded original phrases to align.
     * @param modifiedText Modified text
     * @param startSilenceDuration 前向缓存区长度(ms)
     * @param endSilenceDuration 后向缓存区长度(ms)
     * @param reservedTimeRanges 已确认的预设时间段。
     */
    external fun nativeWordAlignment(
        jsonEncodedOriginalPhrase: String,
        modifiedText: String,
        startSilenceDuration: Long,
        endSilenceDuration: Long,
        reservedTimeRanges: Array<LongArray>
    ): String

    /**
     * Lyrics mode
     *
     * @param jsonEncodedOriginalPhrase JSON encoded original phrases to align.
     * @param modifiedText Modified text
     * @param startSilenceDuration 前向缓存区长度(ms)
     * @param endSilenceDuration 后向缓存区长度(ms)
     * @param reservedTimeRanges 已确认的预设时间段。
     */
    external fun nativeWordAlignmentForLyricsMode(
        jsonEncodedOriginalPhrase: String,
        modifiedText: String,
        startSilenceDuration: Long,
        endSilenceDuration: Long,
        reservedTimeRanges: Array<LongArray>
    ): String

    /**
     * Overload without silence durations or reserved time ranges. Kotlin overloads map to distinct
     * long-form JNI symbols, so both must exist natively.
     */
    external fun nativeWordAlignment(
        jsonEncodedOriginalPhrase: String,
        modifiedText: String
    ): String

    /**
     * Both texts are passed whole. The result comes back as a string, and this class does not
     * parse it.
     */
    external fun nativeDiff(originalText: String, modifiedText: String): String

    /**
     * create instance need invoke [nativeDestroyTextToLineSegmentor] to destroy instance
     *
     * @param enableCache Use cache or not
     * @return handle of the created instance
     */
    external fun nativeCreateTextToLineSegmentor(enableCache: Boolean): Long

    /**
     * Divide the given caption text into lines with specified segmentor instance.
     *
     * @param nativeSegmentor Segmentor instance
     * @param text The caption text that wait for divide
     * @param maxLineWidth Max line width
     *
     * @return Return array of segment position.
     */
    external fun nativeSegmentTextToLine(nativeSegmentor: Long, text: String, maxLineWidth: Int): IntArray

    /**
     * destroy segmentor instance
     */
    external fun nativeDestroyTextToLineSegmentor(nativeSegmentor: Long)
}
