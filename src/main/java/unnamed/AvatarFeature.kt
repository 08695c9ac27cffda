/*
 * A plain enum; the two entries carry no data beyond their name and ordinal.
 */
package unnamed

/** The avatar feature an equity (quota) shortfall blocks: making a custom avatar or generating an avatar video. */
enum class AvatarFeature {
    CustomAvatar,
    AvatarVideo,
}
