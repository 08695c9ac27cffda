/*
 * Holds one project record, and every property has a default, so any encoded field may be absent.
 * The secondary constructor turns a seen bitmask plus nullable raw values into primary-constructor
 * arguments. Bit i, the argument order and the childSerializers slot i all refer to the same
 * property.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Both encoding and decoding go through ProjectModelResponseSerializer instead of a
 * plugin-generated serializer. In the seen-mask constructor, a clear bit picks the default. For
 * example, seen0 = 0x41 takes only pid and title from the arguments. A set bit with a null
 * argument for a non-null property fails at !!. isSampleProject and projectLabels keep an explicit
 * null when their bit is set, and fall back to false or an empty list only when the bit is clear.
 */
@Serializable(with = ProjectModelResponseSerializer::class)
data class ProjectModelResponse(
    val pid: String = "",
    val parentId: String = "",
    val thumbnail: String = "",
    val createTime: Long = 0L,
    val editTime: Long = 0L,
    val recordTime: Long = 0L,
    val title: String = "",
    val summary: String = "",
    val avatarList: List<String> = ArrayList(),
    val templateTags: List<String> = ArrayList(),
    val isTemplate: Boolean = false,
    val hasAvatarScript: Boolean = false,
    val isDefaultScript: Boolean = false,
    val parentTemplateId: String = "",
    val wordCount: Int = 0,
    val type: Type = Type.HostWithAR,
    val isSampleProject: Boolean? = false,
    val projectLabels: List<String>? = emptyList(),
    val pinnedAt: Long? = null,
) {
    /**
     * Constructor of ProjectModelResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        pid: String?,
        parentId: String?,
        thumbnail: String?,
        createTime: Long,
        editTime: Long,
        recordTime: Long,
        title: String?,
        summary: String?,
        avatarList: List<*>?,
        templateTags: List<*>?,
        isTemplate: Boolean,
        hasAvatarScript: Boolean,
        isDefaultScript: Boolean,
        parentTemplateId: String?,
        wordCount: Int,
        type: Type?,
        isSampleProject: Boolean?,
        projectLabels: List<*>?,
        pinnedAt: Long?,
    ) : this(
        pid = if ((seen0 and 0x1) != 0) pid!! else "",
        parentId = if ((seen0 and 0x2) != 0) parentId!! else "",
        thumbnail = if ((seen0 and 0x4) != 0) thumbnail!! else "",
        createTime = if ((seen0 and 0x8) != 0) createTime else 0L,
        editTime = if ((seen0 and 0x10) != 0) editTime else 0L,
        recordTime = if ((seen0 and 0x20) != 0) recordTime else 0L,
        title = if ((seen0 and 0x40) != 0) title!! else "",
        summary = if ((seen0 and 0x80) != 0) summary!! else "",
        avatarList = if ((seen0 and 0x100) != 0) avatarList as List<String> else ArrayList(),
        templateTags = if ((seen0 and 0x200) != 0) templateTags as List<String> else ArrayList(),
        isTemplate = if ((seen0 and 0x400) != 0) isTemplate else false,
        hasAvatarScript = if ((seen0 and 0x800) != 0) hasAvatarScript else false,
        isDefaultScript = if ((seen0 and 0x1000) != 0) isDefaultScript else false,
        parentTemplateId = if ((seen0 and 0x2000) != 0) parentTemplateId!! else "",
        wordCount = if ((seen0 and 0x4000) != 0) wordCount else 0,
        type = if ((seen0 and 0x8000) != 0) type!! else Type.HostWithAR,
        isSampleProject = if ((seen0 and 0x10000) != 0) isSampleProject else false,
        projectLabels = if ((seen0 and 0x20000) != 0) projectLabels as List<String>? else emptyList(),
        pinnedAt = if ((seen0 and 0x40000) != 0) pinnedAt else null,
    )

    companion object {
        /** The serializers of avatarList (8), templateTags (9) and projectLabels (17), made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null,
        )
    }
}
