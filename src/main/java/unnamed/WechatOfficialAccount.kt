/*
 * Models a serializable action that opens a WeChat official account and supplies its display label
 * to Model.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Action config that opens a WeChat official account, named by its gh_id; webContent is the text
 * shown for the action.
 */
@Serializable(with = WechatOfficialAccountSerializer::class)
class WechatOfficialAccount(
    @JvmField
    val ghId: String = "",
    @JvmField
    val webContent: String? = null,
) : Model() {
    /**
     * Constructor of WechatOfficialAccountSerializer: bit i of the seen mask is set when element i
     * was read; an element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        ghId: String?,
        webContent: String?,
    ) : this(
        ghId = if ((seen0 and 0x1) != 0) ghId!! else "",
        webContent = if ((seen0 and 0x2) != 0) webContent else null,
    )

    /**
     * Null when webContent was absent in the data, because its default is null; ghId is never used
     * as the label.
     */
    override fun getLabel(): String? = webContent
}
