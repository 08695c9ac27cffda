@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.ShareScriptType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 分享脚本的请求体。
 */
@Serializable(with = ShareScriptRequestSerializer::class)
data class ShareScriptRequest(
    /** 待分享的文本内容。 */
    @JvmField
    val textContent: String,
    /** [textContent] 的 MD5。 */
    val textMD5: String,
    /** 待分享的文本类型。 */
    @JvmField
    val textType: ShareScriptType,
) {
    /**
     * Constructor of ShareScriptRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        textContent: String?,
        textMD5: String?,
        textType: ShareScriptType?,
    ) : this(
        textContent = textContent.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, ShareScriptRequestSerializer.instance.descriptor) }!!,
        textMD5 = textMD5!!,
        textType = textType!!,
    ) {
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShareScriptType>() },
        )
    }
}
