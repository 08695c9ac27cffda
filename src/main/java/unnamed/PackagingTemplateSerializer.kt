/*
 * Reads and writes PackagingTemplate with kotlinx.serialization as ten elements indexed 0 to 9.
 * deserialize fills locals in whatever order the decoder reports indices, then passes them to the
 * PackagingTemplate constructor along with a bit mask of the elements seen. serialize always
 * writes element 0 and writes each other element only when the format asks for defaults or the
 * value differs from its default. The descriptor, childSerializers and both methods use the same
 * index order, so they must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.StringSerializer

object PackagingTemplateSerializer : GeneratedSerializer<PackagingTemplate> {
  /**
   * The 10 is the element count. The second addElement argument marks an element optional, and
   * only packaging_template_id is marked required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.PackagingTemplate", this, 10).apply {
    addElement("packaging_template_id", false)
    addElement("name", true)
    addElement("description", true)
    addElement("cover_url", true)
    addElement("animated_cover_url", true)
    addElement("preview_video_url", true)
    addElement("required_vip_type", true)
    addElement("package_url", true)
    addElement("package_md5", true)
    addElement("definition", true)
  }
  
  override fun deserialize(decoder: Decoder): PackagingTemplate {
    val dSer = descriptor
    // Each local stays null until its element is decoded. An element missing from the input leaves
    // both its value null and its bit in seenMask clear.
    var templateId: String? = null
    var name: String? = null
    var description: String? = null
    var coverUrl: String? = null
    var animatedCoverUrl: String? = null
    var previewVideoUrl: String? = null
    var requiredVipType: String? = null
    var packageUrl: String? = null
    var packageMd5: String? = null
    var definition: TemplateMeta? = null
    // Bit i is set once element i has been decoded. For example, only elements 0 and 9 give
    // 0b10_0000_0001 (513). The mask goes to PackagingTemplate together with the values.
    var seenMask = 0
    var shouldContinue = true
    // The loop ends when decodeElementIndex returns -1, the library's DECODE_DONE. endStructure
    // must then close this structure.
    val composite = decoder.beginStructure(dSer)
    
    while (shouldContinue) {
      // Indices can arrive in any order. A repeated key overwrites the earlier value and sets the
      // same bit again.
      when (val index = composite.decodeElementIndex(dSer)) {
        -1 -> shouldContinue = false
        0 -> {
          templateId = composite.decodeStringElement(dSer, 0)
          seenMask = seenMask or 0b0000_0001
        }
        1 -> {
          name = composite.decodeStringElement(dSer, 1)
          seenMask = seenMask or 0b0000_0010
        }
        2 -> {
          description = composite.decodeStringElement(dSer, 2)
          seenMask = seenMask or 0b0000_0100
        }
        3 -> {
          coverUrl = composite.decodeStringElement(dSer, 3)
          seenMask = seenMask or 0b0000_1000
        }
        4 -> {
          animatedCoverUrl = composite.decodeStringElement(dSer, 4)
          seenMask = seenMask or 0b0001_0000
        }
        5 -> {
          previewVideoUrl = composite.decodeStringElement(dSer, 5)
          seenMask = seenMask or 0b0010_0000
        }
        6 -> {
          requiredVipType = composite.decodeStringElement(dSer, 6)
          seenMask = seenMask or 0b0100_0000
        }
        7 -> {
          packageUrl = composite.decodeStringElement(dSer, 7)
          seenMask = seenMask or 0b1000_0000
        }
        8 -> {
          packageMd5 = composite.decodeStringElement(dSer, 8)
          seenMask = seenMask or 0b1_0000_0000
        }
        9 -> {
          // The current definition is passed as the previous value for formats that merge repeated
          // elements. Because the serializer is nullable, definition can decode to null while bit
          // 9 is still set.
          definition = composite.decodeNullableSerializableElement(
            dSer,
            9,
            TemplateMetaSerializer,
            definition
          ) as TemplateMeta?
          seenMask = seenMask or 0b10_0000_0000
        }
        else -> {
          // An index outside the descriptor throws UnknownFieldException.
          throw UnknownFieldException(index)
        }
      }
    }
    
    composite.endStructure(dSer)
    // seenMask comes first, followed by the ten values in descriptor order. Input with only
    // elements 0 and 1 gives a mask of 0b11 (3).
    return PackagingTemplate(
      seenMask,
      templateId,
      name,
      description,
      coverUrl,
      animatedCoverUrl,
      previewVideoUrl,
      requiredVipType,
      packageUrl,
      packageMd5,
      definition
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Nine StringSerializer entries cover elements 0 to 8, and a nullable TemplateMeta serializer
    // covers element 9, matching the descriptor.
    return arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      StringSerializer,
      TemplateMetaSerializer.nullable
    )
  }
  
  override fun serialize(encoder: Encoder, value: PackagingTemplate) {
    val template = value as PackagingTemplate
    val dSer = descriptor
    val composite = encoder.beginStructure(dSer)

    // The required element is written unconditionally.
    composite.encodeStringElement(dSer, 0, template.packagingTemplateId)

    // Each optional element is skipped when it matches the literal it is compared to, unless
    // shouldEncodeElementDefault returns true for that index.
    if (composite.shouldEncodeElementDefault(dSer, 1) || template.name != "") {
      composite.encodeStringElement(dSer, 1, template.name)
    }

    if (composite.shouldEncodeElementDefault(dSer, 2) || template.description != "") {
      composite.encodeStringElement(dSer, 2, template.description)
    }

    if (composite.shouldEncodeElementDefault(dSer, 3) || template.coverUrl != "") {
      composite.encodeStringElement(dSer, 3, template.coverUrl)
    }

    if (composite.shouldEncodeElementDefault(dSer, 4) || template.animatedCoverUrl != "") {
      composite.encodeStringElement(dSer, 4, template.animatedCoverUrl)
    }

    if (composite.shouldEncodeElementDefault(dSer, 5) || template.previewVideoUrl != "") {
      composite.encodeStringElement(dSer, 5, template.previewVideoUrl)
    }

    // This element's default is "free", unlike the other strings. A template with "free" omits
    // element 6 unless defaults are encoded, and any other value is written.
    if (composite.shouldEncodeElementDefault(dSer, 6) || template.requiredVipType != "free") {
      composite.encodeStringElement(dSer, 6, template.requiredVipType)
    }

    if (composite.shouldEncodeElementDefault(dSer, 7) || template.packageUrl != "") {
      composite.encodeStringElement(dSer, 7, template.packageUrl)
    }

    if (composite.shouldEncodeElementDefault(dSer, 8) || template.packageMd5 != "") {
      composite.encodeStringElement(dSer, 8, template.packageMd5)
    }

    // A null definition is omitted unless defaults are encoded, and a non-null one goes through
    // the nullable element encoder.
    if (composite.shouldEncodeElementDefault(dSer, 9) || template.definition != null) {
      composite.encodeNullableSerializableElement(dSer, 9, TemplateMetaSerializer, template.definition)
    }

    composite.endStructure(dSer)
  }
  
  /**
   * PackagingTemplate has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>>
    = emptyArray()
}
