/*
 * Decoded form of a web page's request to share to WeChat. Only type and title are required. The
 * custom serializer calls the seen-mask constructor, which throws unless bits 0 and 1 are both set
 * and gives every unread optional field its default. For example, a mask of 0x23 reads type, title
 * and shareType and leaves desc, link and the rest null, while a mask of 0x1 throws because title
 * is missing. A shareType that was not read becomes Link.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.webview.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.ShareToWxResponseSerializer

/** A web page's request to share to WeChat: scene, title and the content of the chosen share kind. */
@Serializable(with = ShareToWxResponseSerializer::class)
data class ShareToWxResponse(
    @JvmField
    val type: ShareToWxType,
    @JvmField
    val title: String,
    @JvmField
    val desc: String? = null,
    @JvmField
    val link: String? = null,
    @JvmField
    val imgUrl: String? = null,
    @JvmField
    val shareType: ShareToWxShareType = ShareToWxShareType.Link,
    @JvmField
    val imgData: String? = null,
    @JvmField
    val text: String? = null,
    @JvmField
    val path: String? = null,
    @JvmField
    val userName: String? = null,
) {
    /**
     * Constructor of ShareToWxResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        type: ShareToWxType?,
        title: String?,
        desc: String?,
        link: String?,
        imgUrl: String?,
        shareType: ShareToWxShareType?,
        imgData: String?,
        text: String?,
        path: String?,
        userName: String?,
    ) : this(
        type = type.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, ShareToWxResponseSerializer.INSTANCE.descriptor) }!!,
        title = title!!,
        desc = if ((seen0 and 0x4) != 0) desc else null,
        link = if ((seen0 and 0x8) != 0) link else null,
        imgUrl = if ((seen0 and 0x10) != 0) imgUrl else null,
        shareType = if ((seen0 and 0x20) != 0) shareType!! else ShareToWxShareType.Link,
        imgData = if ((seen0 and 0x40) != 0) imgData else null,
        text = if ((seen0 and 0x80) != 0) text else null,
        path = if ((seen0 and 0x100) != 0) path else null,
        userName = if ((seen0 and 0x200) != 0) userName else null,
    )

    companion object {
        // Indexed by element: slot 0 serializes type and slot 5 serializes shareType, the only
        // enum elements, each built lazily on first use; the other slots are null.
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShareToWxType>() },
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShareToWxShareType>() },
            null, null, null, null,
        )
    }
}
