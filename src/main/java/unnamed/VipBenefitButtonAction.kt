package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads that omit keys still decode.
 */
@Serializable(with = VipBenefitButtonActionSerializer::class)
data class VipBenefitButtonAction(
    @JvmField
    val actionType: String? = null,
    @JvmField
    val url: String? = null,
    @JvmField
    val appLink: String? = null,
    @JvmField
    val miniprogramId: String? = null,
    @JvmField
    val miniprogramPath: String? = null,
    @JvmField
    val webContent: String? = null
) {
    /**
     * Constructor of VipBenefitButtonActionSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        actionType: String?,
        url: String?,
        appLink: String?,
        miniprogramId: String?,
        miniprogramPath: String?,
        webContent: String?,
    ) : this(
        actionType = if ((seen0 and 0x1) != 0) actionType else null,
        url = if ((seen0 and 0x2) != 0) url else null,
        appLink = if ((seen0 and 0x4) != 0) appLink else null,
        miniprogramId = if ((seen0 and 0x8) != 0) miniprogramId else null,
        miniprogramPath = if ((seen0 and 0x10) != 0) miniprogramPath else null,
        webContent = if ((seen0 and 0x20) != 0) webContent else null,
    )
}
