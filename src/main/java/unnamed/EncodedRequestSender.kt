/*
 * Converts between values and charset-encoded content through a JsonFormat, trying extension
 * pipelines first. Reading and writing each run the pipelines as a flow and take the first
 * acceptable result. Only when none qualifies does the format's own serializer handle the content.
 * The pipeline list is built once from the registered providers.
 */
package unnamed

import java.nio.charset.Charset
import java.util.ArrayList

class EncodedRequestSender(@JvmField val sessionConfig: JsonFormat) {
  // One extension per registered provider, each bound to this format
  @JvmField
  val pipelines: ArrayList<CharsetSequenceReader> =
    ArrayList<CharsetSequenceReader>().apply {
      addAll((ExtensionProviders.providers as Iterable<*>).map { CharsetSequenceReader(sessionConfig) })
    }

  suspend fun writeEncoded(
    charset: Charset,
    typeInfo: TypeInfo,
    source: StreamProducer
  ): Any? {
    val pipelineList = pipelines
    val format = sessionConfig

    // Runs each pipeline's decoding over the source and keeps the first result that
    // ContentPredicate accepts, or null.
    val result = FlowTerminals.firstOrNull(
      DecodeFlow(IterableFlow(4.toByte(), pipelineList), charset, typeInfo, source, 1.toByte()),
      ContentPredicate(source, null, 1.toByte())
    )

    // Keep an extension's result unless there are no extensions, or none decoded a value while content remains
    if (!pipelineList.isEmpty() && (result != null || source.isDone)) {
      return result
    }

    val serializer = SerializerLookup.serializerForType(format.module, typeInfo)
    // The fallback reads all remaining bytes and decodes them as text in the given charset. Any
    // failure becomes a ConvertException whose message starts with Illegal input.
    val packet = ChannelReads.readRemaining(source)
    try {
      return format.decodeFromString(serializer, PacketText.readText(packet, charset))
    } catch (e: Throwable) {
      throw ConvertException("Illegal input: " + e.message, e)
    }
  }

  suspend fun buildEncodedResponse(
    contentType: ContentType2,
    charset: Charset,
    typeInfo: TypeInfo,
    value: Any?
  ): Any? {
    val seria = sessionConfig.module
    val fromExtensions = FlowTerminals.firstOrNull(
      SerializeFlow(IterableFlow(4.toByte(), pipelines), contentType, charset, typeInfo, value),
      FlowPredicate(2, null, 4.toByte())
    ) as OutgoingBody?
    if (fromExtensions != null) {
      return fromExtensions
    }
    // If no serializer is found for the type, one is guessed from the value itself.
    val sear = try {
      SerializerLookup.serializerForType(seria, typeInfo)
    } catch (error: SerializerLookupException) {
      SerializerLookup.guessSerializer(value, seria)
    }
    val encodedResponse: String = sessionConfig.encodeToString(sear, value)
    return TextBody(encodedResponse, ContentTypes.withCharset(contentType, charset))
  }
}
