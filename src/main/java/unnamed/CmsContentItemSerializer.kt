/*
 * Converts CmsContentItem to and from any kotlinx.serialization format through a 21-element
 * descriptor. Its element indices must agree across serialize, deserialize and childSerializers.
 * serialize always writes id, and writes every other element only when its value differs from a
 * fixed default or the format asks for defaults. deserialize accepts elements in whatever order
 * the decoder yields them, records each one that arrives in a bitmask, and passes that mask with
 * the raw values to a CmsContentItem constructor. Adding or reordering a field means changing the
 * descriptor, both methods, the child array and the mask bits together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer

@OptIn(InternalSerializationApi::class)
object CmsContentItemSerializer : GeneratedSerializer<CmsContentItem> {
  /**
   * The order of the addElement calls fixes indices 0 to 20, and the snake_case names are the keys
   * in encoded form; for example, thumbnail_url is index 4. The second argument marks an element
   * optional, so id is the only element added as required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.academy.data.CmsContentItem", this, 21).apply {
    addElement("id", false)
    addElement("title", true)
    addElement("type", true)
    addElement("content", true)
    addElement("thumbnail_url", true)
    addElement("description", true)
    addElement("labels", true)
    addElement("length", true)
    addElement("is_new", true)
    addElement("icon_path", true)
    addElement("supports", true)
    addElement("is_free", true)
    addElement("app", true)
    addElement("status", true)
    addElement("platform_id", true)
    addElement("platform_type", true)
    addElement("platform_auth", true)
    addElement("content_like", true)
    addElement("content_comment", true)
    addElement("content_forward", true)
    addElement("content_img", true)
  }

  override fun serialize(encoder: Encoder, value: CmsContentItem) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // id has no skip check, so it is present in every encoded item, including one whose id is an
    // empty string.
    output.encodeStringElement(descriptor, 0, value.id)
    // Each optional element uses this test: write it if the format forces defaults or the value is
    // not the literal default. For example, with a format that skips defaults, a title of "" is
    // not written, and bit 0x2 then stays clear when that output is decoded.
    if ((output.shouldEncodeElementDefault(descriptor, 1) || value.title != "")) {
      output.encodeStringElement(descriptor, 1, value.title)
    }
    // The default for type is "videos", not an empty string, so an item of type "videos" omits
    // this element.
    if ((output.shouldEncodeElementDefault(descriptor, 2) || value.type != "videos")) {
      output.encodeStringElement(descriptor, 2, value.type)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 3) || value.content != "")) {
      output.encodeStringElement(descriptor, 3, value.content)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 4) || value.thumbnailUrl != "")) {
      output.encodeStringElement(descriptor, 4, value.thumbnailUrl)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 5) || value.description != "")) {
      output.encodeStringElement(descriptor, 5, value.description)
    }
    // The != comparison uses list equality, so any empty labels list is skipped, not only one
    // particular instance.
    if ((output.shouldEncodeElementDefault(descriptor, 6) || value.labels != emptyList<kotlin.String>())) {
      output.encodeSerializableElement(descriptor, 6, StringListSerializer, value.labels)
    }
    // When the format forces defaults, a null length is written as an explicit null instead of
    // being omitted; the other nullable elements behave the same way.
    if ((output.shouldEncodeElementDefault(descriptor, 7) || value.length != null)) {
      output.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.length)
    }
    // isNew is written only when it is true, unless defaults are forced, because false is its
    // default.
    if ((output.shouldEncodeElementDefault(descriptor, 8) || value.isNew)) {
      output.encodeBooleanElement(descriptor, 8, value.isNew)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 9) || value.iconPath != "")) {
      output.encodeStringElement(descriptor, 9, value.iconPath)
    }
    // supports names IntSerializer directly, while status at index 13 gets the same serializer
    // through Int.serializer().
    if ((output.shouldEncodeElementDefault(descriptor, 10) || value.supports != 0)) {
      output.encodeSerializableElement(descriptor, 10, IntSerializer, value.supports)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 11) || value.isFree != null)) {
      output.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.isFree)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 12) || value.app != null)) {
      output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.app)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 13) || value.status != null)) {
      output.encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.status)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 14) || value.platformId != null)) {
      output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.platformId)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 15) || value.platformType != null)) {
      output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.platformType)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 16) || value.platformAuth != null)) {
      output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.platformAuth)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 17) || value.contentLike != null)) {
      output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.contentLike)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 18) || value.contentComment != null)) {
      output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.contentComment)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 19) || value.contentForward != null)) {
      output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.contentForward)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 20) || value.contentImg != null)) {
      output.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.contentImg)
    }
    // endStructure must pair with the beginStructure call above using the same descriptor.
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CmsContentItem {
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been decoded.
    var flag: Int = 0
    // These locals are placeholders. Any element the input lacks stays null, false or 0 here, and
    // its flag bit stays clear.
    var id: String? = null
    var title: String? = null
    var type: String? = null
    var content: String? = null
    var thumbnailUrl: String? = null
    var description: String? = null
    var labels: List<String>? = null
    var length: Int? = null
    var isNew: Boolean = false
    var iconPath: String? = null
    var supports: Int = 0
    var isFree: Boolean? = null
    var app: String? = null
    var status: Int? = null
    var platformId: String? = null
    var platformType: String? = null
    var platformAuth: String? = null
    var contentLike: String? = null
    var contentComment: String? = null
    var contentForward: String? = null
    var contentImg: String? = null
    // The loop ends only when the decoder reports that no elements remain. Keys may arrive in any
    // order, and a key that repeats simply runs its branch again.
    mainLoop@ while (true) {
      val index: Int = input.decodeElementIndex(descriptor)
      // -1 is CompositeDecoder.DECODE_DONE. Any other index outside 0 to 20, including the
      // decoder's unknown-name value, falls to the else branch and throws.
      when (index) {
        -1 -> break@mainLoop
        0 -> {
          id = input.decodeStringElement(descriptor, 0)
          // The bit for element n is 1 shl n. For example, index 0 sets 0x1 and index 20 sets
          // 0x100000, so a fully populated item ends with a flag of 0x1FFFFF.
          flag = flag or 0x1
        }
        1 -> {
          title = input.decodeStringElement(descriptor, 1)
          flag = flag or 0x2
        }
        2 -> {
          type = input.decodeStringElement(descriptor, 2)
          flag = flag or 0x4
        }
        3 -> {
          content = input.decodeStringElement(descriptor, 3)
          flag = flag or 0x8
        }
        4 -> {
          thumbnailUrl = input.decodeStringElement(descriptor, 4)
          flag = flag or 0x10
        }
        5 -> {
          description = input.decodeStringElement(descriptor, 5)
          flag = flag or 0x20
        }
        6 -> {
          // The current labels value is passed as the previous value, so a format that merges
          // repeated keys can build on it. Otherwise, a later occurrence replaces the earlier one.
          labels = input.decodeSerializableElement(descriptor, 6, StringListSerializer, labels)
          flag = flag or 0x40
        }
        7 -> {
          length = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer, length)
          flag = flag or 0x80
        }
        8 -> {
          isNew = input.decodeBooleanElement(descriptor, 8)
          flag = flag or 0x100
        }
        9 -> {
          iconPath = input.decodeStringElement(descriptor, 9)
          flag = flag or 0x200
        }
        10 -> {
          supports = input.decodeSerializableElement(descriptor, 10, IntSerializer, supports)
          flag = flag or 0x400
        }
        11 -> {
          isFree = input.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), isFree)
          flag = flag or 0x800
        }
        12 -> {
          app = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), app)
          flag = flag or 0x1000
        }
        13 -> {
          status = input.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), status)
          flag = flag or 0x2000
        }
        14 -> {
          platformId = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), platformId)
          flag = flag or 0x4000
        }
        15 -> {
          platformType = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), platformType)
          flag = flag or 0x8000
        }
        16 -> {
          platformAuth = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), platformAuth)
          flag = flag or 0x10000
        }
        17 -> {
          contentLike = input.decodeNullableSerializableElement(descriptor, 17, String.serializer(), contentLike)
          flag = flag or 0x20000
        }
        18 -> {
          contentComment = input.decodeNullableSerializableElement(descriptor, 18, String.serializer(), contentComment)
          flag = flag or 0x40000
        }
        19 -> {
          contentForward = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), contentForward)
          flag = flag or 0x80000
        }
        20 -> {
          contentImg = input.decodeNullableSerializableElement(descriptor, 20, String.serializer(), contentImg)
          flag = flag or 0x100000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs only after the loop has consumed every element. An exception thrown inside
    // the loop skips it.
    input.endStructure(descriptor)
    // id is passed as it stands even when the input had no id, in which case bit 0x1 is clear. The
    // constructor receives the mask together with the values.
    return CmsContentItem(flag, id, title, type, content, thumbnailUrl, description, labels, length, isNew, iconPath, supports, isFree, app, status, platformId, platformType, platformAuth, contentLike, contentComment, contentForward, contentImg)
  }

  /**
   * Order matches the element indices. length is nullable but supports is not, although both use
   * IntSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // A single String serializer and a single Boolean serializer are shared by all the entries
    // that need them.
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    // Whether each entry is nullable must match how serialize writes that index. For example,
    // index 7 uses encodeNullableSerializableElement and is nullable here, while index 10 is
    // written non-nullably and appears bare.
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer,
      StringListSerializer,
      IntSerializer.nullable,
      booleanSerializer,
      stringSerializer,
      IntSerializer,
      booleanSerializer.nullable,
      stringSerializer.nullable,
      Int.serializer().nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
    )
  }
}
