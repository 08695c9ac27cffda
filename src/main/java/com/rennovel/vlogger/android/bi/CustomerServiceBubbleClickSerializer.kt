/*
 * Converts CustomerServiceBubbleClick to and from a kotlinx.serialization structure of 15 named
 * elements. The descriptor fixes each element's index, and deserialize, the bitmask and
 * childSerializers all rely on that same order. Reading loops over whatever elements the input
 * supplies, keeps each value in a local, and sets one mask bit per element seen. It then hands the
 * mask and the values to the class constructor. Writing calls BaseUserInfo.write$Self on the same
 * output and descriptor, and then writes only element 14 itself.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.UserTypeSerializer

public object CustomerServiceBubbleClickSerializer : GeneratedSerializer<CustomerServiceBubbleClick> {
  /**
   * Every element is added with isOptional = true, so input that lacks a key is not rejected while
   * decoding. The order of these calls sets the indexes 0 to 14 used in deserialize, in the mask
   * bits and in childSerializers.
   */
  private val serialDescriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.CustomerServiceBubbleClick",
      this, 15).apply {
    addElement("uid", true)
    addElement("user_type", true)
    addElement("device_id", true)
    addElement("group_name", true)
    addElement("version", true)
    addElement("timestamp", true)
    addElement("platform", true)
    addElement("country_name", true)
    addElement("user_tags", true)
    addElement("doc_version", true)
    addElement("type", true)
    addElement("current_page", true)
    addElement("channel", true)
    addElement("id", true)
    addElement("source_page", true)
  }

  public override val descriptor: SerialDescriptor
    get() = serialDescriptor

  /**
   * Decoding goes element by element, in whatever order the decoder reports indexes, so input
   * order does not matter.
   */
  public override fun deserialize(decoder: Decoder): CustomerServiceBubbleClick {
    val serialDescriptor = serialDescriptor
    val input = decoder.beginStructure(serialDescriptor)
    // Bit n is set when element n was decoded. For example, reading only uid (bit 0x1) and id (bit
    // 0x2000) leaves the mask at 0x2001.
    var bitMask0: Int
    var uid: String?
    var user_type: UserType?
    var device_id: String?
    var group_name: String?
    var version: String?
    var timestamp: String?
    var platform: String?
    var country_name: String?
    var user_tags: Set<String>?
    var doc_version: Int?
    var type: String?
    var current_page: String?
    var channel: String?
    var id: String?
    var source_page: String?
    var done: Boolean
    var index: Int
    // Every value starts as null, so an element absent from the input reaches the constructor as
    // null with its bit clear.
    uid = null
    user_type = null
    device_id = null
    group_name = null
    version = null
    timestamp = null
    platform = null
    country_name = null
    user_tags = null
    doc_version = null
    type = null
    current_page = null
    channel = null
    id = null
    source_page = null
    // The loop runs while done is true, so the flag's meaning is the inverse of its name.
    done = true
    bitMask0 = 0
    while (done) {
      // Returns the next element's index, or -1 once the structure has no more elements.
      index = input.decodeElementIndex(serialDescriptor)
      when (index) {
        -1 -> done = false
        0 -> {
          // The current value is passed as previousValue to the nullable read, so a repeated key
          // goes through the decoder again with the earlier value available.
          uid = input.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), uid)
          bitMask0 = bitMask0 or 0x00000001
        }
        1 -> {
          user_type = input.decodeNullableSerializableElement(serialDescriptor, 1, UserTypeSerializer, user_type)
          bitMask0 = bitMask0 or 0x00000002
        }
        2 -> {
          device_id = input.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), device_id)
          bitMask0 = bitMask0 or 0x00000004
        }
        3 -> {
          group_name = input.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), group_name)
          bitMask0 = bitMask0 or 0x00000008
        }
        4 -> {
          // Index 4 is read as a non-null string, matching the plain String.serializer() at index
          // 4 in childSerializers. Indexes 5, 6, 10, 13 and 14 follow the same pattern.
          version = input.decodeStringElement(serialDescriptor, 4)
          bitMask0 = bitMask0 or 0x00000010
        }
        5 -> {
          timestamp = input.decodeStringElement(serialDescriptor, 5)
          bitMask0 = bitMask0 or 0x00000020
        }
        6 -> {
          platform = input.decodeStringElement(serialDescriptor, 6)
          bitMask0 = bitMask0 or 0x00000040
        }
        7 -> {
          country_name = input.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), country_name)
          bitMask0 = bitMask0 or 0x00000080
        }
        8 -> {
          // The element serializer comes from the class's childSerializers[8] holder, whose value
          // is cast unchecked to a serializer of Set<String>.
          user_tags = input.decodeNullableSerializableElement(serialDescriptor, 8, CustomerServiceBubbleClick.childSerializers[8].value as KSerializer<Set<String>>, user_tags)
          bitMask0 = bitMask0 or 0x00000100
        }
        9 -> {
          doc_version = input.decodeNullableSerializableElement(serialDescriptor, 9, Int.serializer(), doc_version)
          bitMask0 = bitMask0 or 0x00000200
        }
        10 -> {
          type = input.decodeStringElement(serialDescriptor, 10)
          bitMask0 = bitMask0 or 0x00000400
        }
        11 -> {
          current_page = input.decodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), current_page)
          bitMask0 = bitMask0 or 0x00000800
        }
        12 -> {
          channel = input.decodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), channel)
          bitMask0 = bitMask0 or 0x00001000
        }
        13 -> {
          id = input.decodeStringElement(serialDescriptor, 13)
          bitMask0 = bitMask0 or 0x00002000
        }
        14 -> {
          source_page = input.decodeStringElement(serialDescriptor, 14)
          bitMask0 = bitMask0 or 0x00004000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the object is built, so the decoder finishes reading this
    // structure first.
    input.endStructure(serialDescriptor)
    // The mask goes first, ahead of the 15 values in descriptor order.
    return CustomerServiceBubbleClick(bitMask0, uid, user_type, device_id, group_name, version,
        timestamp, platform, country_name, user_tags, doc_version, type, current_page, channel, id,
        source_page)
  }

  public override fun serialize(encoder: Encoder, `value`: CustomerServiceBubbleClick) {
    // Element 14 is the one value this method writes itself, so it is read up front.
    val source_page = value.sourcePage
    val serialDescriptor = serialDescriptor
    val output = encoder.beginStructure(serialDescriptor)
    // The same output and descriptor are shared with BaseUserInfo, so everything written there
    // lands inside this structure.
    BaseUserInfo.`write$Self`(value, output, serialDescriptor)
    // Element 14 is skipped when it equals "unknown", unless the format asks for defaults. For
    // example, sourcePage "unknown" is omitted, while "home" is written.
    if (output.shouldEncodeElementDefault(serialDescriptor, 14) || source_page != "unknown") {
        output.encodeStringElement(serialDescriptor, 14, source_page)
    }
    output.endStructure(serialDescriptor)
  }

  /**
   * The order must match the descriptor indexes. Entries are nullable exactly where deserialize
   * uses decodeNullableSerializableElement, and plain String where it uses decodeStringElement.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      UserTypeSerializer.nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
      (CustomerServiceBubbleClick.childSerializers[8].value as KSerializer<Set<String>>).nullable,
      Int.serializer().nullable,
      String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(),
      String.serializer())
}
