/*
 * A mutable holder: each property starts as an empty string or 0, so any field the serializer
 * never sets keeps that value.
 */
package unnamed

import kotlinx.serialization.Serializable

/** One animation offered for an avatar; the serializer fills a default instance field by field. */
@Serializable(with = AvatarAnimationResponseSerializer::class)
class AvatarAnimationResponse {
    var animationId: String = ""
    var index: Int = 0
    var name: String = ""
    var thumbnail: String = ""
    var category: Int = 0
}
