package unnamed

/**
 * Serializer for TemplateMeta with 9 elements. Element indices 0–8 must stay in the same order in
 * the descriptor, in d(), in the decode cases and in the bit masks.
 */
object PackagingTemplateSerializer : cc6<TemplateMeta> {
   override val descriptor: q2c = a8a("com.rennovel.vlogger.tedit.packaging.PackagingTemplate", this, 9).apply {
      // The flag is false for the first three elements, so those are required. The remaining six
      // are optional.
      j("schemaVersion", false)
      j("templateId", false)
      j("name", false)
      j("subtitle", true)
      j("keyword", true)
      j("titleCard", true)
      j("bgm", true)
      j("libraryAssets", true)
      j("video", true)
   }

   /**
    * Returns one serializer per element, ordered by descriptor index.
    */
   override fun d(): Array<th7<*>> {
      val serializers: Array<Lazy<th7<*>>> = TemplateMeta.childSerializers
      val string = qoc.a
      val elementTrack = ElementTrackSpecSerializer
      return arrayOf(
         fa7.a,
         string,
         string,
         kp2.c(elementTrack),
         kp2.c(elementTrack),
         kp2.c(TitleCardTrackSpecSerializer),
         serializers[6].value,
         serializers[7].value,
         kp2.c(TemplateCanvasSpecSerializer)
      )
   }

   @Suppress("UNCHECKED_CAST")
   override fun a(decoder: mf4): TemplateMeta {
      val descriptor = this.descriptor
      val composite: gv3 = decoder.c(descriptor)
      val serializers: Array<Lazy<th7<*>>> = TemplateMeta.childSerializers
      var video: Frame? = null
      var reading = true
      var libraryAssets: List<Any?>? = null
      // One bit per decoded element, handed to the constructor to mark which fields were present
      var seen = 0
      var schemaVersion = 0
      var templateId: String? = null
      var name: String? = null
      var subtitle: ElementTrackSpec? = null
      var keyword: ElementTrackSpec? = null
      var titleCard: TitleCardTrackSpec? = null
      var bgm: List<Any?>? = null
      while (reading) {
         val index = composite.w(descriptor)
         when (index) {
            -1 -> reading = false
            // The bit for index n is 1 shl n. For example, video at index 8 sets 0x100, and all
            // nine present gives 0x1FF.
            0 -> {
               schemaVersion = composite.m(descriptor, 0)
               seen = seen or 1
            }
            1 -> {
               templateId = composite.j(descriptor, 1)
               seen = seen or 2
            }
            2 -> {
               name = composite.j(descriptor, 2)
               seen = seen or 4
            }
            3 -> {
               subtitle = composite.o(descriptor, 3, ElementTrackSpecSerializer, subtitle)
               seen = seen or 8
            }
            4 -> {
               keyword = composite.o(descriptor, 4, ElementTrackSpecSerializer, keyword)
               seen = seen or 0x10
            }
            5 -> {
               titleCard = composite.o(descriptor, 5, TitleCardTrackSpecSerializer, titleCard)
               seen = seen or 0x20
            }
            6 -> {
               bgm = composite.y(descriptor, 6, serializers[6].value as th7<List<Any?>>, bgm)
               seen = seen or 0x40
            }
            7 -> {
               libraryAssets = composite.y(descriptor, 7, serializers[7].value as th7<List<Any?>>, libraryAssets)
               seen = seen or 0x80
            }
            8 -> {
               video = composite.o(descriptor, 8, TemplateCanvasSpecSerializer, video)
               seen = seen or 0x100
            }
            else -> gu4.e(index)
         }
      }

      // Ends the composite after every element has been read and before the constructor runs.
      composite.b(descriptor)
      return TemplateMeta(seen, schemaVersion, templateId, name, subtitle, keyword, titleCard, bgm, libraryAssets, video)
   }

   @Suppress("UNCHECKED_CAST")
   override fun b(encoder: bf5, value: TemplateMeta) {
      val descriptor = this.descriptor
      val composite: hv3 = encoder.c(descriptor)
      val serializers: Array<Lazy<th7<*>>> = TemplateMeta.childSerializers
      val schemaVersion = value.schemaVersion
      val video = value.video
      val libraryAssets = value.libraryAssets
      val bgm = value.bgm
      val titleCard = value.titleCard
      val keyword = value.keyword
      val subtitle = value.subtitle
      // The required elements 0–2 are always written, in index order.
      composite.F(0, schemaVersion, descriptor)
      composite.s(descriptor, 1, value.templateId)
      composite.s(descriptor, 2, value.name)
      // Optional elements are written when defaults are encoded or the value differs from its default
      if (composite.e(descriptor) || subtitle != null) {
         composite.t(descriptor, 3, ElementTrackSpecSerializer, subtitle)
      }

      if (composite.e(descriptor) || keyword != null) {
         composite.t(descriptor, 4, ElementTrackSpecSerializer, keyword)
      }

      if (composite.e(descriptor) || titleCard != null) {
         composite.t(descriptor, 5, TitleCardTrackSpecSerializer, titleCard)
      }

      // This is an equality check, so any empty list is skipped. A null list is not equal to an
      // empty one, so null is written.
      if (composite.e(descriptor) || bgm != emptyList<Any?>()) {
         composite.k(descriptor, 6, serializers[6].value as th7<List<Any?>>, bgm)
      }

      if (composite.e(descriptor) || libraryAssets != emptyList<Any?>()) {
         composite.k(descriptor, 7, serializers[7].value as th7<List<Any?>>, libraryAssets)
      }

      if (composite.e(descriptor) || video != null) {
         composite.t(descriptor, 8, TemplateCanvasSpecSerializer, video)
      }

      composite.b(descriptor)
   }

   /**
    * Returns wgg.a as is.
    */
   override fun c(): Array<th7<*>> {
      return wgg.a
   }
}
