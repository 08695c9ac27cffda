/*
 * Reads and writes TeditProject as an eighteen-element structure under a fixed serial name.
 * deserialize asks the decoder for element indices until it gets -1 and decodes each element with
 * its own serializer or one taken from TeditProject.lazyFactories at the same index. It sets a bit
 * per element seen and hands the mask and values to the TeditProject constructor. serialize always
 * writes the seven required elements, and writes each optional one only when the encoder asks for
 * defaults or the value differs from an empty list, empty map, Highlights(null, null) or null. The
 * descriptor, both methods and childSerializers share one index order.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in covers the internal generated-serializer API; the suppression covers the unchecked
 * casts of lazyFactories entries to list and map serializers.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TeditProjectSerializer : GeneratedSerializer<TeditProject> {
  /**
   * Element order here fixes each index, from metadata at 0 to overlays at 17. The when branches,
   * bit masks, lazyFactories lookups and childSerializers all depend on it, so inserting or
   * reordering an element means changing every one of them. The boolean is the optional flag: true
   * marks an element the input may leave out.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.rennovel.vlogger.tedit.TeditProject", this, 18
  ).apply {
    addElement("metadata", false)
    addElement("asr_result", true)
    addElement("video", false)
    addElement("captions", true)
    addElement("highlights", true)
    addElement("titles", true)
    addElement("styles", true)
    addElement("transforms", true)
    addElement("template", false)
    addElement("canvas", false)
    addElement("trim", false)
    addElement("settings", false)
    addElement("beauty", false)
    addElement("packaging_template", true)
    addElement("advanced_styles", true)
    addElement("keywords", true)
    addElement("audios", true)
    addElement("overlays", true)
  }

  public override fun deserialize(decoder: Decoder): TeditProject {
    // Every read in this method happens inside this structure, which endStructure closes once the
    // index loop finishes.
    val dec = decoder.beginStructure(descriptor)
    // One bit per element that was present in the input.
    var seen = 0
    var metadata: ProjectMetadata? = null
    var asrResult: List<Any>? = null
    var video: Video? = null
    var captions: List<Any>? = null
    var highlights: Highlights? = null
    var titles: List<Any>? = null
    var styles: Map<String, Any>? = null
    var transforms: Map<String, Any>? = null
    var template: Template? = null
    var canvas: Canvas2? = null
    var trim: Trim? = null
    var settings: CaptionSettings? = null
    var beauty: Beauty? = null
    var packagingTemplate: PackagingTemplate? = null
    var advancedStyles: Map<String, Any>? = null
    var keywords: List<Any>? = null
    var audios: List<Any>? = null
    var overlays: List<Any>? = null
    // Each pass decodes the single element whose index the decoder reports, in the order the input
    // holds them.
    var reading: Boolean = true
    while (reading) {
      // -1 means no more elements; an index outside 0..17 falls through to UnknownFieldException.
      val it = dec.decodeElementIndex(descriptor)
      when (it) {
        -1 -> reading = false
        0 -> {
          // The earlier value is passed in as the previous value, and if the element appears twice
          // the later result replaces it.
          metadata = dec.decodeSerializableElement(descriptor, 0, ProjectMetadata.serializer(),
              metadata)
          // Each element sets bit 1 shl index: metadata sets 0x1, video 0x4, overlays 131072 (1
          // shl 17).
          seen = seen or 0x1
        }
        1 -> {
          // The serializer comes from TeditProject.lazyFactories at the element's own index and is
          // cast to the list type this variable holds.
          asrResult = dec.decodeSerializableElement(descriptor, 1,
              TeditProject.lazyFactories[1].value as KSerializer<List<Any>>, asrResult)
          seen = seen or 0x2
        }
        2 -> {
          video = dec.decodeSerializableElement(descriptor, 2, Video.serializer(), video)
          seen = seen or 0x4
        }
        3 -> {
          captions = dec.decodeSerializableElement(descriptor, 3,
              TeditProject.lazyFactories[3].value as KSerializer<List<Any>>, captions)
          seen = seen or 0x8
        }
        4 -> {
          highlights = dec.decodeSerializableElement(descriptor, 4, Highlights.serializer(),
              highlights)
          seen = seen or 0x10
        }
        5 -> {
          titles = dec.decodeSerializableElement(descriptor, 5,
              TeditProject.lazyFactories[5].value as KSerializer<List<Any>>, titles)
          seen = seen or 0x20
        }
        6 -> {
          styles = dec.decodeSerializableElement(descriptor, 6,
              TeditProject.lazyFactories[6].value as KSerializer<Map<String, Any>>, styles)
          seen = seen or 0x40
        }
        7 -> {
          transforms = dec.decodeSerializableElement(descriptor, 7,
              TeditProject.lazyFactories[7].value as KSerializer<Map<String, Any>>, transforms)
          seen = seen or 0x80
        }
        8 -> {
          template = dec.decodeSerializableElement(descriptor, 8, Template.serializer(),
              template)
          seen = seen or 0x100
        }
        9 -> {
          canvas = dec.decodeSerializableElement(descriptor, 9, Canvas2.serializer(), canvas)
          seen = seen or 0x200
        }
        10 -> {
          trim = dec.decodeSerializableElement(descriptor, 10, Trim.serializer(), trim)
          seen = seen or 0x400
        }
        11 -> {
          settings = dec.decodeSerializableElement(descriptor, 11,
              CaptionSettings.serializer(), settings)
          seen = seen or 0x800
        }
        12 -> {
          beauty = dec.decodeSerializableElement(descriptor, 12, Beauty.serializer(), beauty)
          seen = seen or 0x1000
        }
        13 -> {
          // packaging_template is the one nullable element, so it goes through the nullable decode
          // and an explicit null in the input is stored as null with its bit still set.
          packagingTemplate = dec.decodeNullableSerializableElement(descriptor, 13,
              PackagingTemplate.serializer(), packagingTemplate)
          seen = seen or 0x2000
        }
        14 -> {
          advancedStyles = dec.decodeSerializableElement(descriptor, 14,
              TeditProject.lazyFactories[14].value as KSerializer<Map<String, Any>>, advancedStyles)
          seen = seen or 0x4000
        }
        15 -> {
          keywords = dec.decodeSerializableElement(descriptor, 15,
              TeditProject.lazyFactories[15].value as KSerializer<List<Any>>, keywords)
          // 32768 is 0x8000, i.e. 1 shl 15, written in decimal like the next two masks.
          seen = seen or 32768
        }
        16 -> {
          audios = dec.decodeSerializableElement(descriptor, 16,
              TeditProject.lazyFactories[16].value as KSerializer<List<Any>>, audios)
          seen = seen or 65536
        }
        17 -> {
          overlays = dec.decodeSerializableElement(descriptor, 17,
              TeditProject.lazyFactories[17].value as KSerializer<List<Any>>, overlays)
          seen = seen or 131072
        }
        else -> throw UnknownFieldException(it)
      }
    }
    dec.endStructure(descriptor)
    // Elements missing from the input reach the constructor as null with their bit clear; e.g.
    // input with only metadata and video gives seen = 0x5 and null everywhere else.
    return TeditProject(
        seen,
        metadata,
        asrResult,
        video,
        captions,
        highlights,
        titles,
        styles,
        transforms,
        template,
        canvas,
        trim,
        settings,
        beauty,
        packagingTemplate,
        advancedStyles,
        keywords,
        audios,
        overlays,
        )
  }

  public override fun serialize(encoder: Encoder, obj: TeditProject) {
    val enc = encoder.beginStructure(descriptor)
    // Local alias for the lazily built serializers, looked up by the same indices as the
    // descriptor.
    val serializers = TeditProject.lazyFactories
    // Required elements such as this one are written unconditionally, in index order between the
    // optional ones.
    enc.encodeSerializableElement(descriptor, 0, ProjectMetadata.serializer(), obj.metadata)
    // An optional element is skipped when it equals the compared value, here an empty list, unless
    // the encoder reports that defaults must be written. An empty asrResult is therefore left out
    // by an encoder that drops defaults and written by one that keeps them.
    if (enc.shouldEncodeElementDefault(descriptor, 1) || obj.asrResult != emptyList<Any>()) {
      enc.encodeSerializableElement(descriptor, 1,
          serializers[1].value as KSerializer<List<Any>>, obj.asrResult)
    }
    enc.encodeSerializableElement(descriptor, 2, Video.serializer(), obj.video)
    if (enc.shouldEncodeElementDefault(descriptor, 3) || obj.captions != emptyList<Any>()) {
      enc.encodeSerializableElement(descriptor, 3,
          serializers[3].value as KSerializer<List<Any>>, obj.captions)
    }
    // highlights is compared against a fresh Highlights(null, null) rather than an empty
    // collection.
    if (enc.shouldEncodeElementDefault(descriptor, 4) || obj.highlights != Highlights(null, null)) {
      enc.encodeSerializableElement(descriptor, 4, Highlights.serializer(), obj.highlights)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 5) || obj.titles != emptyList<Any>()) {
      enc.encodeSerializableElement(descriptor, 5,
          serializers[5].value as KSerializer<List<Any>>, obj.titles)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 6) || obj.styles != emptyMap<String, Any>()) {
      enc.encodeSerializableElement(descriptor, 6,
          serializers[6].value as KSerializer<Map<String, Any>>, obj.styles)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 7) || obj.transforms != emptyMap<String, Any>()) {
      enc.encodeSerializableElement(descriptor, 7,
          serializers[7].value as KSerializer<Map<String, Any>>, obj.transforms)
    }
    enc.encodeSerializableElement(descriptor, 8, Template.serializer(), obj.template)
    enc.encodeSerializableElement(descriptor, 9, Canvas2.serializer(), obj.canvas)
    enc.encodeSerializableElement(descriptor, 10, Trim.serializer(), obj.trim)
    enc.encodeSerializableElement(descriptor, 11, CaptionSettings.serializer(), obj.settings)
    enc.encodeSerializableElement(descriptor, 12, Beauty.serializer(), obj.beauty)
    // A null packagingTemplate is left out unless defaults are requested; a non-null one is always
    // written through the nullable path, matching the nullable decode.
    if (enc.shouldEncodeElementDefault(descriptor, 13) || obj.packagingTemplate != null) {
      enc.encodeNullableSerializableElement(descriptor, 13, PackagingTemplate.serializer(),
          obj.packagingTemplate)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 14) || obj.advancedStyles != emptyMap<String, Any>()) {
      enc.encodeSerializableElement(descriptor, 14,
          serializers[14].value as KSerializer<Map<String, Any>>, obj.advancedStyles)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 15) || obj.keywords != emptyList<Any>()) {
      enc.encodeSerializableElement(descriptor, 15,
          serializers[15].value as KSerializer<List<Any>>, obj.keywords)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 16) || obj.audios != emptyList<Any>()) {
      enc.encodeSerializableElement(descriptor, 16,
          serializers[16].value as KSerializer<List<Any>>, obj.audios)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 17) || obj.overlays != emptyList<Any>()) {
      enc.encodeSerializableElement(descriptor, 17,
          serializers[17].value as KSerializer<List<Any>>, obj.overlays)
    }
    // Closes the structure opened at the top of the method.
    enc.endStructure(descriptor)
  }

  /**
   * TeditProject takes no type parameters, so there are none to report.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Entries follow descriptor index order; index 13 is wrapped as nullable because
   * packagingTemplate may be null, while the others are used as they are.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ProjectMetadata.serializer(),
    TeditProject.lazyFactories[1].value as KSerializer<*>,
    Video.serializer(),
    TeditProject.lazyFactories[3].value as KSerializer<*>,
    Highlights.serializer(),
    TeditProject.lazyFactories[5].value as KSerializer<*>,
    TeditProject.lazyFactories[6].value as KSerializer<*>,
    TeditProject.lazyFactories[7].value as KSerializer<*>,
    Template.serializer(),
    Canvas2.serializer(),
    Trim.serializer(),
    CaptionSettings.serializer(),
    Beauty.serializer(),
    PackagingTemplate.serializer().nullable,
    TeditProject.lazyFactories[14].value as KSerializer<*>,
    TeditProject.lazyFactories[15].value as KSerializer<*>,
    TeditProject.lazyFactories[16].value as KSerializer<*>,
    TeditProject.lazyFactories[17].value as KSerializer<*>,
  )
}
