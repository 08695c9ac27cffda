package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/sale_anchors/{sale_anchor_id}/status. The app reads nothing from it.
 */
@Serializable
class SaleAnchorTaskStatusResponse
