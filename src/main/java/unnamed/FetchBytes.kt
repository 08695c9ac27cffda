/*
 * Reads a response body fully into bytes and returns them with the converter's url, response code
 * and response; response() is called twice.
 */
package unnamed

suspend fun fetchBytes(converter: BodyConverter): FetchedBytes {
    val response = converter.response()
    val source = response.body()
    val buffer = MediaLoader.readAll(source)
    val bytes = ByteReader.readBytes(buffer, -1)
    return FetchedBytes(
        url = converter.url,
        responseCode = converter.responseCode(),
        response = converter.response(),
        bytes = bytes
    )
}
