/*
 * Segment item that carries a list of flowable phrases and is compared and copied as a data class.
 */
package unnamed

data class Reflowable(val phrases: List<FlowablePhrase>) : SegmentItem()
