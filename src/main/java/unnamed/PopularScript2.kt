@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One hot script (v1/hot_scripts/{id}); videoUrl is the web page of its source video.
 */
@Serializable(with = PopularScriptSerializer::class)
data class PopularScript2(
    @JvmField val scriptId: String,
    @JvmField val videoId: String,
    @JvmField val createTime: Long,
    @JvmField val title: String,
    @JvmField val summary: String?,
    @JvmField val text: String?,
    @JvmField val wordCount: Int,
    @JvmField val videoUrl: String,
    @JvmField val label: String,
    @JvmField val hotness: Long,
    @JvmField val isNew: Boolean = false,
) {
    /**
     * Constructor of PopularScriptSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        scriptId: String?,
        videoId: String?,
        createTime: Long,
        title: String?,
        summary: String?,
        text: String?,
        wordCount: Int,
        videoUrl: String?,
        label: String?,
        hotness: Long,
        isNew: Boolean,
    ) : this(
        scriptId = scriptId.also { if ((seen0 and 0x3ff) != 0x3ff) throwMissingFieldException(seen0, 0x3ff, PopularScriptSerializer.INSTANCE.descriptor) }!!,
        videoId = videoId!!,
        createTime = createTime,
        title = title!!,
        summary = summary,
        text = text,
        wordCount = wordCount,
        videoUrl = videoUrl!!,
        label = label!!,
        hotness = hotness,
        isNew = if ((seen0 and 0x400) == 0) false else isNew,
    )
}
