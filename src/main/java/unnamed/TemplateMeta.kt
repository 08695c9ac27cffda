/*
 * Holds a parsed packaging template together with the pieces its serializer needs. Kotlin callers
 * use the primary constructor. The secondary constructor takes the seen mask that
 * TemplateMetaSerializer builds. It throws when any of bits 0x1, 0x2 and 0x4 is clear, and fills
 * each optional field from its argument only when that field's bit is set. A decoded template
 * therefore has null for absent tracks and video, and empty lists for absent bgm and
 * libraryAssets. The list arguments arrive as List<Any?> and are cast to the element types. Those
 * casts rely on the serializer having decoded them with the matching child serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The definition inside a packaging template (serial name
 * com.rennovel.vlogger.tedit.packaging.PackagingTemplate): element tracks for subtitles, keywords
 * and title cards, the bgm clips, the library assets it needs and the video canvas. schemaVersion,
 * templateId and name are required; TemplateValidator checks the rest.
 */
@Serializable(with = TemplateMetaSerializer::class)
data class TemplateMeta(
    val schemaVersion: Int,
    val templateId: String,
    val name: String,
    val subtitle: ElementTrackSpec? = null,
    val keyword: ElementTrackSpec? = null,
    val titleCard: TitleCardTrackSpec? = null,
    val bgm: List<AudioSpec> = emptyList(),
    val libraryAssets: List<LibraryEntry> = emptyList(),
    val video: Frame? = null,
) {
    /**
     * Constructor of TemplateMetaSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        schemaVersion: Int,
        templateId: String?,
        name: String?,
        subtitle: ElementTrackSpec?,
        keyword: ElementTrackSpec?,
        titleCard: TitleCardTrackSpec?,
        bgm: List<Any?>?,
        libraryAssets: List<Any?>?,
        video: Frame?,
    ) : this(
        schemaVersion = schemaVersion.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, TemplateMetaSerializer.descriptor) },
        templateId = templateId!!,
        name = name!!,
        subtitle = if ((seen0 and 0x8) != 0) subtitle else null,
        keyword = if ((seen0 and 0x10) != 0) keyword else null,
        titleCard = if ((seen0 and 0x20) != 0) titleCard else null,
        bgm = if ((seen0 and 0x40) != 0) bgm as List<AudioSpec> else emptyList(),
        libraryAssets = if ((seen0 and 0x80) != 0) libraryAssets as List<LibraryEntry> else emptyList(),
        video = if ((seen0 and 0x100) != 0) video else null,
    )

    /**
     * Holds the child serializers shared with TemplateMetaSerializer, which reads slots 6 and 7 to
     * decode and encode bgm and libraryAssets. Slot i must describe element i: swapping slots 6
     * and 7 would decode library entries with the AudioSpec serializer. PUBLICATION mode defers
     * building each serializer until first use. Threads that race may each build one, but a single
     * value is kept. The casts give the shared INSTANCE objects a concrete type so that .nullable
     * can wrap them, which lets a null in the input decode to a null field.
     */
    companion object {
        /** Child serializers by element index, as TemplateMetaSerializer reads them. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { (ElementTrackSpecSerializer.INSTANCE as KSerializer<ElementTrackSpec>).nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { (ElementTrackSpecSerializer.INSTANCE as KSerializer<ElementTrackSpec>).nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { (TitleCardTrackSpecSerializer.INSTANCE as KSerializer<TitleCardTrackSpec>).nullable },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AudioSpec.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(LibraryEntry.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { (TemplateCanvasSpecSerializer.INSTANCE as KSerializer<Frame>).nullable },
        )
    }
}
