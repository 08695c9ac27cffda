/*
 * Declares the aligner's operations: pushing PCM audio, supplying posteriors as byte arrays with
 * their sizes, repositioning, resetting and searching forward over words, setting chunk, context
 * and search tuning values, exposing display word spans, and checking catalog model bytes.
 */
package uniffi.kestrel_aligner_mobile

interface AlignerInterface {

    fun `displayWordSpans`(): List<DisplaySpan>?

    fun `finish`()

    fun `pushAudio`(`pcm`: List<Float>): InferenceRequest?

    fun `reposition`(`wordIdx`: UInt)

    fun `reset`()

    fun `searchForward`(`maxWords`: UInt?): UInt

    fun `searchForwardScored`(`maxWords`: UInt?): SearchResult?

    fun `setChunkOutFrames`(`frames`: UInt)

    fun `setLeftContextCap`(`maxFrames`: UInt)

    fun `setSearchForwardTuning`(
        `sigma`: Float,
        `minMargin`: Float,
    )

    /**
     * Arrays arrive as raw bytes, with tSub, vocabSize and newAttnT passed alongside; the nullable
     * result lists CursorEvent values.
     */
    fun `supplyPosteriors`(
        `logProbs`: ByteArray,
        `tSub`: UInt,
        `vocabSize`: UInt,
        `newAttn`: ByteArray,
        `newAttnT`: UInt,
        `newConv`: ByteArray,
    ): List<CursorEvent>?

    fun `trySupplyPosteriors`(
        `logProbs`: ByteArray,
        `tSub`: UInt,
        `vocabSize`: UInt,
        `newAttn`: ByteArray,
        `newAttnT`: UInt,
        `newConv`: ByteArray,
    ): List<CursorEvent>?

    fun `verifiedCatalogModelBytes`(
        `catalog`: ModelCatalog,
        `entry`: ModelCatalogEntry,
        `encryptedBytes`: ByteArray,
    ): ByteArray?

    companion object
}
