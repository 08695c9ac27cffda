/*
 * A mutable holder filled field by field; only eventType has no default.
 */
package unnamed

import kotlinx.serialization.Serializable

/** A web page's user behaviour event to track: its type, the tracking id and how many times it happened. */
@Serializable(with = UserBehaviorTrackingResponseSerializer::class)
class UserBehaviorTrackingResponse {
    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var eventType: String

    @JvmField
    var userBehaviorTrackingId: String? = null

    @JvmField
    var eventCount: Int? = null
}
