/*
 * Carries one project from app to server, and is rebuilt from input by
 * ProjectModelRequestSerializer through the seen-mask constructor. The required mask 0x1dfff sets
 * bits 0 to 12 and 14 to 16, which is every element except projectType at index 13 (0x2000).
 * parentTemplateId is nullable yet still required, so input that lacks it fails while an explicit
 * null decodes. The check sits in pid's also block, the first argument evaluated, so a missing
 * element raises MissingFieldException before any !! can throw a NullPointerException. For
 * example, seen0 0x19fff lacks bit 14 (contentModified) and throws, while 0x1dfff decodes with
 * projectType HostWithAR.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A project as the app uploads it: ids, times, thumbnail, script summary and flags, the avatars it
 * uses, its type and labels. Only projectType may be left out (it defaults to HostWithAR).
 */
@Serializable(with = ProjectModelRequestSerializer::class)
data class ProjectModelRequest(
    @JvmField
    val pid: String,
    @JvmField
    val parentId: String,
    @JvmField
    val createTime: Long,
    @JvmField
    val editTime: Long,
    @JvmField
    val recordTime: Long,
    @JvmField
    val thumbnail: String,
    @JvmField
    val hasAvatarScript: Boolean,
    @JvmField
    val title: String,
    @JvmField
    val summary: String,
    @JvmField
    val wordCount: Int,
    @JvmField
    val isDefaultScript: Boolean,
    @JvmField
    val parentTemplateId: String?,
    @JvmField
    val avatarList: List<String>,
    @JvmField
    val projectType: Type = Type.HostWithAR,
    @JvmField
    val contentModified: Int,
    @JvmField
    val isSampleProject: Boolean,
    @JvmField
    val projectLabels: List<String>,
) {
    /**
     * Constructor of ProjectModelRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        pid: String?,
        parentId: String?,
        createTime: Long,
        editTime: Long,
        recordTime: Long,
        thumbnail: String?,
        hasAvatarScript: Boolean,
        title: String?,
        summary: String?,
        wordCount: Int,
        isDefaultScript: Boolean,
        parentTemplateId: String?,
        avatarList: List<*>?,
        projectType: Type?,
        contentModified: Int,
        isSampleProject: Boolean,
        projectLabels: List<*>?,
    ) : this(
        pid = pid.also { if ((seen0 and 0x1dfff) != 0x1dfff) throwMissingFieldException(seen0, 0x1dfff, ProjectModelRequestSerializer.INSTANCE.descriptor) }!!,
        parentId = parentId!!,
        createTime = createTime,
        editTime = editTime,
        recordTime = recordTime,
        thumbnail = thumbnail!!,
        hasAvatarScript = hasAvatarScript,
        title = title!!,
        summary = summary!!,
        wordCount = wordCount,
        isDefaultScript = isDefaultScript,
        parentTemplateId = parentTemplateId,
        avatarList = (avatarList as List<String>),
        projectType = if ((seen0 and 0x2000) != 0) projectType!! else Type.HostWithAR,
        contentModified = contentModified,
        isSampleProject = isSampleProject,
        projectLabels = (projectLabels as List<String>),
    )

    /**
     * Slots line up with element indices 0 to 16, and a null slot has no child serializer here.
     * PUBLICATION mode lets concurrent first reads each build a ListSerializer, but every reader
     * then gets the one value that was published first.
     */
    companion object {
        /** The serializers of avatarList (12) and projectLabels (16), made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
