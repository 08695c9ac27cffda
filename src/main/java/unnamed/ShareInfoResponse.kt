/*
 * A serializable share payload whose only required field is title; the other eight fields default
 * to null or to ShareToWxShareType.Link. Equality, hashing and the text form cover the nine
 * constructor properties and leave out the mutable state.
 */
package unnamed

import com.rennovel.vlogger.android.webview.response.ShareToWxShareType
import kotlinx.serialization.Transient
import kotlinx.serialization.Serializable

@Serializable
class ShareInfoResponse(
    val title: String,
    val desc: String? = null,
    val link: String? = null,
    @JvmField
    val imgUrl: String? = null,
    val shareType: ShareToWxShareType = ShareToWxShareType.Link,
    val imgData: String? = null,
    val text: String? = null,
    val miniProgramPath: String? = null,
    val userName: String? = null
) {
    @Transient
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareInfoResponse) return false
        return title == other.title &&
            desc == other.desc &&
            link == other.link &&
            imgUrl == other.imgUrl &&
            shareType == other.shareType &&
            imgData == other.imgData &&
            text == other.text &&
            miniProgramPath == other.miniProgramPath &&
            userName == other.userName
    }
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        // shareType is non-null, so it is hashed directly with no null fallback.
        result = 31 * result + shareType.hashCode()
        result = 31 * result + (imgData?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (miniProgramPath?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }
    /**
     * Null fields print as the text "null", and shareType prints through its own toString.
     */
    override fun toString(): String = buildString {
        append("ShareInfoResponse")
        append("(title=")
        append(title)
        append(", ")
        append("desc=")
        append(desc)
        append(", ")
        append("link=")
        append(link)
        append(", ")
        append("imgUrl=")
        append(imgUrl)
        append(", ")
        append("shareType=")
        append(shareType)
        append(", ")
        append("imgData=")
        append(imgData)
        append(", ")
        append("text=")
        append(text)
        append(", ")
        append("miniProgramPath=")
        append(miniProgramPath)
        append(", ")
        append("userName=")
        append(userName)
        append(")")
    }
}
