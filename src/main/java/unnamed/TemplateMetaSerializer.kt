/*
 * Converts TemplateMeta to and from any kotlinx format by walking a nine-element descriptor.
 * deserialize asks the decoder for element indices until it reports the end. It decodes each
 * element into a local, records its bit, and then calls the mask-taking TemplateMeta constructor,
 * which rejects a missing required element and fills in defaults for the rest. serialize always
 * writes the three required elements, then writes each optional one only when the format wants
 * defaults or the value differs from its default. Both directions and childSerializers take the
 * two list serializers from TemplateMeta.childSerializers, so all three stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for TemplateMeta with 9 elements. Element indices 0–8 must stay in the same order in
 * the descriptor, in childSerializers(), in the decode cases and in the bit masks.
 */
object TemplateMetaSerializer : GeneratedSerializer<TemplateMeta> {
   /**
    * The 9 is the element count. Each addElement call takes the next index in call order, so the
    * sequence below fixes schemaVersion at 0 through video at 8.
    */
   override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.PackagingTemplate", this, 9).apply {
      // The flag is false for the first three elements, so those are required. The remaining six
      // are optional.
      addElement("schemaVersion", false)
      addElement("templateId", false)
      addElement("name", false)
      addElement("subtitle", true)
      addElement("keyword", true)
      addElement("titleCard", true)
      addElement("bgm", true)
      addElement("libraryAssets", true)
      // video is element 8, the highest index, so its presence bit is 0x100.
      addElement("video", true)
   }

   /**
    * Returns one serializer per element, ordered by descriptor index.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      // The entries for bgm and libraryAssets are taken from the companion's lazy slots 6 and 7.
      // They are the same objects deserialize and serialize use, so a format that inspects the
      // children sees the types actually used.
      val serializers: Array<Lazy<KSerializer<*>>> = TemplateMeta.childSerializers
      val string = String.serializer()
      val elementTrack = ElementTrackSpec.serializer()
      return arrayOf(
         Int.serializer(),
         string,
         string,
         elementTrack.nullable,
         elementTrack.nullable,
         TitleCardTrackSpec.serializer().nullable,
         serializers[6].value,
         serializers[7].value,
         (TemplateCanvasSpecSerializer.INSTANCE as KSerializer<Frame>).nullable
      )
   }

   @Suppress("UNCHECKED_CAST")
   override fun deserialize(decoder: Decoder): TemplateMeta {
      val descriptor = this.descriptor
      // This structure must be closed by the endStructure call after the loop, or the format
      // cannot finish reading the object.
      val composite: CompositeDecoder = decoder.beginStructure(descriptor)
      val serializers: Array<Lazy<KSerializer<*>>> = TemplateMeta.childSerializers
      var video: Frame? = null
      var reading = true
      var libraryAssets: List<Any?>? = null
      // One bit per decoded element, handed to the constructor to mark which fields were present
      var seen = 0
      // Starts at 0, but a missing schemaVersion is caught by its mask bit in the constructor, not
      // by this value.
      var schemaVersion = 0
      var templateId: String? = null
      var name: String? = null
      var subtitle: ElementTrackSpec? = null
      var keyword: ElementTrackSpec? = null
      var titleCard: TitleCardTrackSpec? = null
      var bgm: List<Any?>? = null
      while (reading) {
         // Yields the index of the next element present in the input, or -1 once the object ends.
         // Absent elements are never returned, so their bits stay clear.
         val index = composite.decodeElementIndex(descriptor)
         when (index) {
            -1 -> reading = false
            // The bit for index n is 1 shl n. For example, video at index 8 sets 0x100, and all
            // nine present gives 0x1FF.
            0 -> {
               schemaVersion = composite.decodeIntElement(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               templateId = composite.decodeStringElement(descriptor, 1)
               seen = seen or 2
            }
            2 -> {
               name = composite.decodeStringElement(descriptor, 2)
               seen = seen or 4
            }
            3 -> {
               // The current value is passed as the previous one, so a format that merges a
               // repeated element can combine them. Otherwise the new value replaces it.
               subtitle = composite.decodeNullableSerializableElement(descriptor, 3, ElementTrackSpec.serializer(), subtitle)
               seen = seen or 8
            }
            4 -> {
               keyword = composite.decodeNullableSerializableElement(descriptor, 4, ElementTrackSpec.serializer(), keyword)
               seen = seen or 0x10
            }
            5 -> {
               titleCard = composite.decodeNullableSerializableElement(descriptor, 5, TitleCardTrackSpec.serializer(), titleCard)
               seen = seen or 0x20
            }
            6 -> {
               // The slot-6 list serializer is cast to List<Any?> here; the constructor later
               // treats the result as List<AudioSpec>.
               bgm = composite.decodeSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<Any?>>, bgm)
               seen = seen or 0x40
            }
            7 -> {
               libraryAssets = composite.decodeSerializableElement(descriptor, 7, serializers[7].value as KSerializer<List<Any?>>, libraryAssets)
               seen = seen or 0x80
            }
            8 -> {
               // video is read with the canvas-spec serializer viewed as a Frame serializer,
               // matching descriptor slot 8.
               video = composite.decodeNullableSerializableElement(descriptor, 8, TemplateCanvasSpecSerializer.INSTANCE as KSerializer<Frame>, video)
               seen = seen or 0x100
            }
            else -> throw UnknownFieldException(index)
         }
      }

      // Ends the composite after every element has been read and before the constructor runs.
      composite.endStructure(descriptor)
      // Worked example: input holding only schemaVersion, templateId and name gives seen 0x7. The
      // constructor accepts it and leaves subtitle, keyword, titleCard and video null and both
      // lists empty. If name is missing, seen is 0x3 and the constructor throws a missing-field
      // error.
      return TemplateMeta(seen, schemaVersion, templateId, name, subtitle, keyword, titleCard, bgm, libraryAssets, video)
   }

   @Suppress("UNCHECKED_CAST")
   override fun serialize(encoder: Encoder, value: TemplateMeta) {
      val descriptor = this.descriptor
      val composite: CompositeEncoder = encoder.beginStructure(descriptor)
      val serializers: Array<Lazy<KSerializer<*>>> = TemplateMeta.childSerializers
      // All fields are read into locals once, so each presence test and the following write see
      // the same value.
      val schemaVersion = value.schemaVersion
      val video = value.video
      val libraryAssets = value.libraryAssets
      val bgm = value.bgm
      val titleCard = value.titleCard
      val keyword = value.keyword
      val subtitle = value.subtitle
      // The required elements 0–2 are always written, in index order.
      composite.encodeIntElement(descriptor, 0, schemaVersion)
      composite.encodeStringElement(descriptor, 1, value.templateId)
      composite.encodeStringElement(descriptor, 2, value.name)
      // Optional elements are written when defaults are encoded or the value differs from its default
      if (composite.shouldEncodeElementDefault(descriptor, 3) || subtitle != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, ElementTrackSpecSerializer.INSTANCE, subtitle)
      }

      // keyword follows the same rule as subtitle: it is skipped when null unless the format
      // encodes defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 4) || keyword != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, ElementTrackSpecSerializer.INSTANCE, keyword)
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || titleCard != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, TitleCardTrackSpecSerializer.INSTANCE, titleCard)
      }

      // This is an equality check, so any empty list is skipped. A null list is not equal to an
      // empty one, so null is written.
      if (composite.shouldEncodeElementDefault(descriptor, 6) || bgm != emptyList<Any?>()) {
         composite.encodeSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<Any?>>, bgm)
      }

      // libraryAssets follows the bgm rule: an empty list is skipped unless the format encodes
      // defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 7) || libraryAssets != emptyList<Any?>()) {
         composite.encodeSerializableElement(descriptor, 7, serializers[7].value as KSerializer<List<Any?>>, libraryAssets)
      }

      // A null video with defaults off is omitted, and decoding that output gives null again, so
      // the round trip holds.
      if (composite.shouldEncodeElementDefault(descriptor, 8) || video != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, TemplateCanvasSpecSerializer.INSTANCE, video)
      }

      // Closes the object. It must come after every element write.
      composite.endStructure(descriptor)
   }

   /**
    * No type parameters: an empty array.
    */
   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      // TemplateMeta takes no type arguments, so no argument serializers are needed.
      return emptyArray()
   }
}
