/*
 * Plain value pairing a word index with a float margin.
 */
package uniffi.kestrel_aligner_mobile

data class SearchResult (
    var wordIdx: UInt,
    var margin: Float
) {
    companion object
}
