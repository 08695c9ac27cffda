package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads that omit keys still decode.
 */
@Serializable
data class VipBenefitButtonAction(
    val actionType: String? = null,
    val url: String? = null,
    val appLink: String? = null,
    val miniprogramId: String? = null,
    val miniprogramPath: String? = null,
    val webContent: String? = null
)
