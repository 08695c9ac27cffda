package unnamed

import kotlinx.serialization.Serializable

/**
 * The customer-service settings the remote config "home_customer_service_configs" holds: the link
 * of the WeChat QR code the bubble's dialog shows.
 */
@Serializable
class SupportSession(val customerServiceWechatQrCodeLink: String? = null)
