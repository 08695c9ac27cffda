package uniffi.kestrel_aligner_mobile

/**
 * Streaming session driver that aligns pushed audio against a document.
 */
interface SessionDriverInterface {
    /**
     * Clears the bound set by [setBound].
     */
    fun `clearBound`()
    
    /**
     * Returns the display word spans.
     */
    fun `displayWordSpans`(): List<DisplaySpan>
    
    /**
     * Ends the stream and returns the remaining emissions.
     */
    fun `finish`(): List<Emission>
    
    /**
     * Loads a model from its serialised bytes.
     */
    fun `loadModel`(`modelBytes`: ByteArray)
    
    /**
     * Loads the model of a catalog entry from its encrypted bytes.
     */
    fun `loadCatalogModel`(`catalog`: ModelCatalog, `entry`: ModelCatalogEntry, `encryptedBytes`: ByteArray)
    
    /**
     * Pushes a chunk of PCM samples and returns the resulting emissions.
     */
    fun `pushAudio`(`pcm`: List<Float>): List<Emission>
    
    /**
     * Moves the cursor to `wordIdx` and returns the resulting emission.
     */
    fun `reposition`(`wordIdx`: UInt): Emission
    
    /**
     * Sets the maximum word index bound and returns the resulting emission.
     */
    fun `setBound`(`maxIdx`: UInt): Emission?
    
    /**
     * Sets the forward search tuning (`sigma` and `minMargin`).
     */
    fun `setSearchForwardTuning`(`sigma`: Float, `minMargin`: Float)
    
    /**
     * Returns a snapshot of the stall status.
     */
    fun `stallStatus`(): StallStatus
    
    /**
     * Returns the relocalize reports collected since the last call.
     */
    fun `takeRelocalizeReports`(): List<RelocalizeReport>
    
    /**
     * The empty companion lets extension functions be declared on the interface type.
     * Backtick-quoted names compile the same as plain names, so implementers override them without
     * quotes. Each method's effect is described only by its own comment here.
     */
    companion object
}
