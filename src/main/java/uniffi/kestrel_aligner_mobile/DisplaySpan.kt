/*
 * Mutable pair of UInt start and end, with data-class equality over both.
 */
package uniffi.kestrel_aligner_mobile

data class DisplaySpan(
    var `start`: UInt,
    var `end`: UInt,
) {
    companion object
}
