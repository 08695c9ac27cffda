package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class CustomerQRCodeResponse(
    val code: Int,
    val customerQRCodeList: List<CustomerQrCode>,
)
