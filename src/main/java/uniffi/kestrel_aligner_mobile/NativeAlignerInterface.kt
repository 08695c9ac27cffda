/*
 * Contract for an aligner that loads model bytes, either directly or through a catalog entry,
 * turns float PCM chunks into cursor events, and offers word repositioning, reset and forward
 * search.
 */
package uniffi.kestrel_aligner_mobile

interface NativeAlignerInterface {
    
    fun `displayWordSpans`(): List<DisplaySpan>
    
    fun `finish`(): List<CursorEvent>
    
    fun `loadCatalogModel`(`catalog`: ModelCatalog, `entry`: ModelCatalogEntry, `encryptedBytes`: kotlin.ByteArray)
    
    fun `loadModel`(`modelBytes`: kotlin.ByteArray)
    
    fun `pushAudio`(`pcm`: List<kotlin.Float>): List<CursorEvent>
    
    fun `reposition`(`wordIdx`: kotlin.UInt)
    
    fun `reset`()
    
    fun `searchForward`(`maxWords`: kotlin.UInt?): kotlin.UInt
    
    companion object
}
