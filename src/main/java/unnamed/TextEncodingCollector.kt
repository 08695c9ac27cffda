package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that forwards a streaming reader to the next collector when UTF-8 content is
 * read into a [Flow], and null for any other target.
 */
class TextEncodingCollector(
  val processor: FlowCollector<Any?>,
  val context: ContentType2,
  val encoding: Charset,
  val typeInfo: TypeInfo,
  val body: Any?,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any value other than a CharsetSequenceReader, including null, fails here with a
    // ClassCastException.
    val sequenceReader = value as CharsetSequenceReader
    val converted =
      if (encoding == Charsets.UTF_8 && typeInfo.kClass == Flow::class) {
        val itemType = ComposeFileStatus.toKClassType(typeInfo)
        val serializer = SerializerUtil.serializerForType(sequenceReader.source.serializersModule, itemType)

        val data = FilePickerParams(sequenceReader, body, serializer, encoding, null, 17.toByte())
        val data2 = FutureUtils.withCharset(context, encoding)

        ChannelWrapper(data, data2)
      } else {
        null
      }

    // One value is emitted per input: null when the charset is not UTF-8 or the target is not a
    // Flow.
    processor.emit(converted)
  }
}
