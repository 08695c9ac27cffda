/*
 * Serializes ProjectLanguageEvent with kotlinx.serialization over fifteen named elements, each
 * marked optional. Decoding accepts elements in whatever order the decoder returns them and
 * records each seen index as a bit in a mask. The mask and the raw values go to the event's
 * synthetic constructor. Encoding hands the shared fields to BaseUserInfo's write$Self and then
 * writes language_type itself.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.ProjectLanguageEvent
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ProjectLanguageEventSerializer : GeneratedSerializer<ProjectLanguageEvent> {
  /**
   * The order of the elements fixes the indices used in childSerializers and deserialize. Passing
   * true marks each element optional, so a missing key is accepted.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ProjectLanguageEvent",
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
      addElement("language_type", true)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Each entry matches the descriptor index at the same position. The nullable wrappers match the
   * elements read with decodeNullableSerializableElement. Index 8 reuses the serializer the event
   * holds at childSerializers[8].
   */
  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      UserTypeSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable,
      (ProjectLanguageEvent.childSerializers[8].value as KSerializer<Any>).nullable,
      IntSerializer.nullable, StringSerializer, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer, StringSerializer)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ProjectLanguageEvent {
    // Bit i is set when element i was read. For example, input with only uid and type gives 0x1 or
    // 0x400 = 0x401.
    var seen = 0
    var nullableUid: String? = null
    var nullableUserType: UserType? = null
    var nullableDeviceId: String? = null
    var nullableGroupName: String? = null
    var version: String? = null
    var timestamp: String? = null
    var platform: String? = null
    var nullableCountryName: String? = null
    var nullableUserTags: Set<String>? = null
    var nullableDocVersion: Int? = null
    var type: String? = null
    var nullableCurrentPage: String? = null
    var nullableChannel: String? = null
    var id: String? = null
    var languageType: String? = null
    val structure = decoder.beginStructure(descriptor)
    // A key that appears again overwrites the earlier value; for nullable elements, the earlier
    // value is passed in as the old value.
    while(true) {
      val index = structure.decodeElementIndex(descriptor)
      // -1 means the structure has ended, and any index outside 0..14 throws
      // UnknownFieldException.
      when(index) {
        0 -> {
          nullableUid = structure.decodeNullableSerializableElement(descriptor, 0,
              StringSerializer, nullableUid)
          seen = seen or 0x1
        }

        1 -> {
          nullableUserType = structure.decodeNullableSerializableElement(descriptor, 1,
              UserTypeSerializer, nullableUserType)
          seen = seen or 0x2
        }

        2 -> {
          nullableDeviceId = structure.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer, nullableDeviceId)
          seen = seen or 0x4
        }

        3 -> {
          nullableGroupName = structure.decodeNullableSerializableElement(descriptor, 3,
              StringSerializer, nullableGroupName)
          seen = seen or 0x8
        }

        4 -> {
          // Non-nullable strings are read directly. If such an element never appears, its local
          // stays null and its mask bit stays clear.
          version = structure.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }

        5 -> {
          timestamp = structure.decodeStringElement(descriptor, 5)
          seen = seen or 0x20
        }

        6 -> {
          platform = structure.decodeStringElement(descriptor, 6)
          seen = seen or 0x40
        }

        7 -> {
          nullableCountryName = structure.decodeNullableSerializableElement(descriptor, 7,
              StringSerializer, nullableCountryName)
          seen = seen or 0x80
        }

        8 -> {
          // The decoded element is cast unchecked to Set<String>, so it depends on the serializer
          // at childSerializers[8] producing that type.
          nullableUserTags = structure.decodeNullableSerializableElement(descriptor, 8,
              ProjectLanguageEvent.childSerializers[8].value, nullableUserTags) as Set<String>?
          seen = seen or 0x100
        }

        9 -> {
          nullableDocVersion = structure.decodeNullableSerializableElement(descriptor, 9,
              IntSerializer, nullableDocVersion)
          seen = seen or 0x200
        }

        10 -> {
          type = structure.decodeStringElement(descriptor, 10)
          seen = seen or 0x400
        }

        11 -> {
          nullableCurrentPage = structure.decodeNullableSerializableElement(descriptor, 11,
              StringSerializer, nullableCurrentPage)
          seen = seen or 0x800
        }

        12 -> {
          nullableChannel = structure.decodeNullableSerializableElement(descriptor, 12,
              StringSerializer, nullableChannel)
          seen = seen or 0x1000
        }

        13 -> {
          id = structure.decodeStringElement(descriptor, 13)
          seen = seen or 0x2000
        }

        14 -> {
          languageType = structure.decodeStringElement(descriptor, 14)
          seen = seen or 0x4000
        }

        -1 -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs only after the loop has seen -1, which closes the structure that
    // beginStructure opened.
    structure.endStructure(descriptor)
    // Missing fields are flagged in the seen mask so the event falls back to its defaults
    return ProjectLanguageEvent(seen, nullableUid, nullableUserType, nullableDeviceId,
        nullableGroupName, version, timestamp, platform, nullableCountryName, nullableUserTags,
        nullableDocVersion, type, nullableCurrentPage, nullableChannel, id, languageType, null)
  }

  override fun serialize(encoder: Encoder, `value`: ProjectLanguageEvent) {
    val output = encoder.beginStructure(descriptor)
    // write$Self receives the same output and descriptor, so its elements go into this structure
    // before language_type.
    BaseUserInfo.`write$Self`(`value`, output, descriptor)
    // language_type is written when the format asks for defaults. Otherwise it is written only
    // when it differs from ProjectLanguage.Default.code, so a value equal to that code is left
    // out.
    if (output.shouldEncodeElementDefault(descriptor, 14)) {
      output.encodeStringElement(descriptor, 14, `value`.languageType)
    } else if (`value`.languageType != ProjectLanguage.Default.code) {
      output.encodeStringElement(descriptor, 14, `value`.languageType)
    }
    output.endStructure(descriptor)
  }
}
