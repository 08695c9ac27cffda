/*
 * Writes a flow as separator-joined encoded chunks: each emitted value is serialized with the
 * template, encoded in the given charset and written to the sink, and the comma bytes go out first
 * for every value after the first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

/** Encodes each emitted value and writes a separator before every element after the first. */
class EncodedChunkCollector(
  private val output: ByteSink2,
  private val chunks: JsonSeparators,
  private val serializer: CharsetSequenceReader,
  private val template: Serializer,
  private val charset: Charset,
) : FlowCollector<Any?> {
  private var chunkIndex = 0

  override suspend fun emit(value: Any?) {
    val index = chunkIndex++
    if (index < 0) {
      throw ArithmeticException("Index overflow has happened")
    }
    if (index > 0) {
      output.writeBytes(chunks.comma)
    }
    output.writeBytes(PlayerHost.encode(serializer.source.serialize(template, value), charset))
  }
}
