package unnamed

import kotlinx.serialization.Serializable

/**
 * 违禁词改写请求
 */
@Serializable
data class ProhibitedWordRewriteRequest(
    val detectionTaskId: String
)
