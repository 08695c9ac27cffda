/*
 * Turns a base64 data URI into an in-memory image source. fetch splits the URI into a mime type
 * and a payload, decodes the payload into a buffer, and returns the buffer wrapped with the
 * loader's file system, marked as coming from memory.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class DataUriFetcher(
    val source: FetchRequest,
    val loader: DecodeOptions
) : Fetcher2 {

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun fetch(): FetchResult2? {
        // Extract the Mime type and the BASE64 data.
        val dataUri = source.uriString
        val baseDelimiter = ";base64,"
        val base64Start = dataUri.indexOf(baseDelimiter)
        check(base64Start != -1) { "invalid data uri: $source" }
        val dataStart = dataUri.indexOf(':')
        check(dataStart != -1) { "invalid data uri: $source" }
        // For "data:image/png;base64,AAAA" the mime type is "image/png", the text between the
        // first colon and the delimiter.
        val mimeType = dataUri.substring(dataStart + 1, base64Start)
        val base64Body = dataUri.substring(base64Start + baseDelimiter.length)

        // Write into an in-memory buffer.
        val source = Buffer2().apply {
            val memory = Base64.decode(base64Body)
            write(memory, 0, memory.size)
        }

        return FetchResult2(
            ImageSources.create(source, loader.fileSystem),
            mimeType,
            DataOrigin.MEMORY
        )
    }
}
