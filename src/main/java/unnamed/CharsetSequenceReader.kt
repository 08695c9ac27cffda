/*
 * Reads and writes JSON sequences for a charset. readSequence decodes a UTF-8 Sequence on
 * IoDispatcher2 and answers null for anything else. transferBuffered writes a flow between open
 * and close separator bytes, and keeps those separators cached per charset.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CharsetSequenceReader(private val source: JsonFormat) {
    private val bufferByCharset = mutableMapOf<Charset, JsonSeparators>()

    suspend fun readSequence(
        charset: Charset,
        type: TypeInfo,
        receiveStream: StreamProducer
    ): Any? {
        // Null tells the caller this reader does not take the request; UTF-16 input or a List type
        // returns null without reading the stream.
        if (charset != Charsets.UTF_8 || type.kClass != Sequence::class) return null

        return try {
            withContext(IoDispatcher2) {
                decodeSequence(receiveStream, type, source)
            }
        } catch (cause: Throwable) {
            // Any failure during decoding is rethrown as IllegalInputException, with the original
            // kept as its cause.
            throw IllegalInputException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun transferBuffered(
        value: Flow<*>,
        serializer: Serializer,
        charset: Charset,
        channel: MediaStore2
    ) {
        // JsonSeparators are built once per charset and reused on later calls.
        val buffers = bufferByCharset.getOrPut(charset) {
            JsonSeparators(charset)
        }

        // The open bytes must precede everything the collector writes and the close bytes follow
        // the finished flow; if collection throws, close is not written.
        writeBytes(channel, buffers.open, buffers.open.size)

        value.collect(
            EncodedChunkCollector(channel, buffers, this, serializer, charset)
        )

        writeBytes(channel, buffers.close, buffers.close.size)
    }
}
