/*
 * Keeps the half-built frame between calls. Each line updates the pending event name and data. A
 * blank line or flush emits a frame into the caller's list and clears that state, so use one
 * parser per stream.
 */
package unnamed

/**
 * Splits a server-sent event stream into frames. The reader appends what it reads to [buffer] and
 * hands each complete line to [processLine]; a blank line ends a frame. Within a frame, "event:"
 * names it (unnamed frames are "message") and each "data:" line adds a line of data; lines starting
 * with ":" are comments. [flush] ends the frame still open when the stream ends.
 */
class SseParser {

    /** What has been read but not yet split into lines. */
    val buffer = StringBuilder()

    private var event: String? = null
    private val data = StringBuilder()
    /**
     * Tracked apart from data's length, so a frame whose only data line is empty still emits "".
     */
    private var hasData = false

    /** Feeds one line, without its line break; a finished frame is added to [out]. */
    fun processLine(line: String, out: MutableList<SseFrame>) {
        if (line.isEmpty()) {
            dispatch(out)
            return
        }
        if (line.startsWith(":")) return
        val colon = line.indexOf(':')
        // A line without a colon is a field with an empty value: "data" alone adds an empty data
        // line.
        val field = if (colon < 0) line else line.substring(0, colon)
        // One space after the colon belongs to the syntax, not to the value.
        val value = if (colon < 0) "" else line.substring(colon + 1).removePrefix(" ")
        // Other fields, such as id or retry, are ignored.
        when (field) {
            "event" -> event = value
            "data" -> {
                // Data lines are joined by a newline: "data: a" then "data: b" gives a and b on
                // two lines.
                if (hasData) data.append('\n')
                data.append(value)
                hasData = true
            }
        }
    }

    /** Ends the frame still open, if it carries data. */
    fun flush(out: MutableList<SseFrame>) {
        dispatch(out)
    }

    private fun dispatch(out: MutableList<SseFrame>) {
        // A frame without data is dropped, as the event-stream format says.
        if (hasData) {
            out.add(SseFrame(event ?: "message", data.toString()))
        }
        // Cleared even when nothing was emitted, so an event name without data does not carry into
        // the next frame.
        event = null
        data.setLength(0)
        hasData = false
    }
}
