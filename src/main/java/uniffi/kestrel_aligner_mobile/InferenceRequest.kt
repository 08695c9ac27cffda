/*
 * A plain holder with every field mutable; because of the ByteArray fields, equals and hashCode
 * compare those arrays by identity, not by content.
 */
package uniffi.kestrel_aligner_mobile

/**
 * Input for one run of the acoustic model, as the aligner asks for it: the feature chunk x at
 * frame offset, and the attention and convolution caches that go with it.
 */
data class InferenceRequest (
    var `x`: ByteArray,
    var `offset`: Long,
    var `attnCache`: ByteArray,
    var `attnCacheT`: UInt,
    var `convCache`: ByteArray,
    var `tInFrames`: UInt
) {
    companion object
}
