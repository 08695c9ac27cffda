/*
 * Runs one of three HTTP/2 connection jobs as a StreamTask chosen by kind: handing settings to the
 * connection listener, handing a new stream to it, or merging a received peer settings frame. The
 * merge path holds the writer and connection locks while it builds the combined Settings, swaps
 * them into the connection and schedules a kind-0 task on the settings listener queue with the
 * same Ref. It then acknowledges through the writer and finally shifts each open stream's write
 * allowance. owner and payload are cast according to kind, so each kind needs its own pair of
 * types.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ConnectionTask2(
        name: String,
        private val owner: Any,
        private val payload: Any,
        private val kind: Byte,
) : StreamTask(name, true) {

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    override fun execute(): Long {
        // Kind 0 hands settings to the listener. Kind 1 hands a new stream to the listener. Any
        // other value merges received peer settings into the connection.
        when (kind.toInt()) {
            0 -> {
                val connection = owner as Http2Connection
                // The Ref is read only when this queued task runs, so it sees the element the
                // merge branch stored.
                connection.listener.onSettings(connection, (payload as Ref.ObjectRef<Settings>).element)
                return -1L
            }
            1 -> {
                val connection = owner as Http2Connection
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    val message = "Http2Connection.Listener failure for ${connection.connectionName}"
                    AppHelper.log(4, message, e)
                    // If the listener throws, the stream is closed with code 2 and the exception;
                    // a second IOException from closing is dropped.
                    try {
                        (payload as Http2Stream).close(e, 2)
                    } catch (ignored: IOException) {
                    }
                }
                return -1L
            }
            else -> {
                val task = owner as Http2SettingsTask
                val peerSettings = payload as Settings
                // A Ref, so the scheduled kind-0 task and the acknowledgement below share the one
                // merged object.
                val updated = Ref.ObjectRef<Settings>()
                val connection = task.connection
                var delta = 0L
                // Stays null when no stream needs adjusting, which skips the loop at the end.
                var streams: Array<Http2Stream>? = null

                // The writer lock is held across both the update and the ack, so no other write
                // through it can fall between the settings change and its acknowledgement.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        // Merge the current peer settings with the newly received ones.
                        val intermediate = Settings()
                        // Previous values go in first and received ones overwrite them. Flags
                        // absent from the new frame keep their old value. For example, previous
                        // flags 1 and 4 plus received flag 4 give flag 1 from before and flag 4
                        // from the peer.
                        for (flag in 0 until 10) {
                            // Only indices 0 to 9 are examined; bit flag of mask marks whether
                            // that setting is present.
                            val mask = 1 shl flag
                            if (mask and previous.mask != 0) {
                                intermediate.put(flag, previous.values[flag])
                            }
                        }
                        for (flag in 0 until 10) {
                            val mask = 1 shl flag
                            if (mask and peerSettings.mask != 0) {
                                intermediate.put(flag, peerSettings.values[flag])
                            }
                        }
                        updated.element = intermediate
                        // For example, a window going from 65535 to 131072 gives a delta of 65537.
                        // That delta is added to each open stream's write allowance.
                        delta = intermediate.initialWindowSize().toLong() - previous.initialWindowSize()
                        // A zero delta or no open streams skips the copy; otherwise the array is a
                        // snapshot taken under the connection lock.
                        streams = if (delta == 0L || connection.streams.isEmpty()) {
                            null
                        } else {
                            connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = updated.element
                        // The listener is queued while the connection lock is still held, and it
                        // receives the merged settings.
                        connection.settingsListenerQueue.schedule(
                                ConnectionTask2(
                                        "${connection.connectionName} onSettings",
                                        connection,
                                        updated,
                                        0
                                ),
                                0L
                        )
                    }
                    // On IOException the connection is closed with codes 2 and 2 and the cause,
                    // after the peer settings have already been replaced.
                    try {
                        connection.writer.applyAndAckSettings(updated.element)
                    } catch (e: IOException) {
                        connection.close(2, 2, e)
                    }
                }
                // Streams are adjusted after the connection locks are released, each under its own
                // lock. Only a growing window wakes waiting writers.
                streams?.forEach { stream ->
                    synchronized(stream) {
                        stream.writeBytesMaximum += delta
                        if (delta > 0L) (stream as Object).notifyAll()
                    }
                }
                return -1L
            }
        }
    }
}
