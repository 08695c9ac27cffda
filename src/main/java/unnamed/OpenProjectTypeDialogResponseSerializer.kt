/*
 * Hand-written kotlinx.serialization serializer for OpenProjectTypeDialogFromH5Response with two
 * optional fields, a non-null text and a nullable title. Decoding reads elements in whatever order
 * the format yields them. It then builds the object with a bitmask of the fields it saw. Encoding
 * skips a field that equals the empty string unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object OpenProjectTypeDialogResponseSerializer : GeneratedSerializer<OpenProjectTypeDialogFromH5Response> {
  /**
   * The second argument of each addElement marks the element optional, so input may omit either
   * field.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.OpenProjectTypeDialogFromH5Response", this, 2).apply {
    addElement("text", true)
    addElement("title", true)
  }

  override fun deserialize(decoder: Decoder): OpenProjectTypeDialogFromH5Response {
    val input = decoder.beginStructure(descriptor)
    var text: String? = null
    var title: String? = null
    // Bit 0 records text and bit 1 records title; input with only title gives seen = 2, and the
    // constructor receives that mask.
    var seen: Int = 0
    var flag: Boolean = true
    while (flag) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> { text = input.decodeStringElement(descriptor, 0)
          seen = seen or 0x00000001 }
        // The current title is passed as the previous value for the element decoder.
        1 -> { title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
          seen = seen or 0x00000002 }
        else -> {
          // An index outside the descriptor throws UnknownFieldException.
          throw UnknownFieldException(index)
        }
      }
    }
    input.endStructure(descriptor)
    return OpenProjectTypeDialogFromH5Response(seen, text, title)
  }

  override fun serialize(encoder: Encoder, value: OpenProjectTypeDialogFromH5Response) {
    val response = value as OpenProjectTypeDialogFromH5Response
    val output = encoder.beginStructure(descriptor)
    if (output.shouldEncodeElementDefault(descriptor, 0) || response.text != "") { output.encodeStringElement(descriptor, 0, response.text) }
    // A null title is not equal to "", so it is encoded as an explicit null.
    if (output.shouldEncodeElementDefault(descriptor, 1) || response.title != "") { output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, response.title) }
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  /**
   * The order matches the element indices: text, then nullable title.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable)
}
