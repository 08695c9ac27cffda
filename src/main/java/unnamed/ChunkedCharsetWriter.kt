/*
 * Passes each incoming value on according to mode. Modes 0 and 1 encode or read the value with the
 * stored charset, transform and sink, then pass the result to the downstream collector held in
 * first. Any other mode treats the value as a focus flag and starts or ends a text input session.
 */
package unnamed

import java.nio.charset.Charset

// The mode selects which of the merged collectors runs.
class ChunkedCharsetWriter(
    val first: Any?,
    val charset: Any?,
    val transform: Any?,
    val sink: Any?,
    val mode: Byte
) : ry5 {
    override suspend fun b(value: Any?) {
        // The fields are untyped, so each branch casts them to what it needs; pairing a mode with
        // the wrong field types fails with a ClassCastException at the cast.
        when (mode.toInt()) {
            0 -> {
                val collector = first as ry5
                val sender = value as EncodedRequestSender
                val result = sender.writeEncoded(charset as Charset, transform as r8e, sink as StreamProducer)
                collector.b(result)
            }
            1 -> {
                val collector = first as ry5
                val reader = value as CharsetSequenceReader
                val result = reader.readSequence(charset as Charset, transform as r8e, sink as StreamProducer)
                collector.b(result)
            }
            else -> {
                val booleanValue = value as Boolean
                val navigator = transform as Navigator
                val holder = first as FocusHolder
                // A session starts only when the flag is true and the holder has focus; a true
                // flag without focus ends the session instead.
                if (booleanValue && holder.hasFocus()) {
                    TextInputSessions.startSession(charset as AtomicSlot, holder, navigator.currentValue(), sink as d37, navigator.mapping)
                } else {
                    TextInputSessions.endSession(holder)
                }
            }
        }
    }
}
