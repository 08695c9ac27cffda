/*
 * avatarIndex is fixed at construction, while animationType starts at 1 and, like isOneShotPlaying
 * (false), is changed in place.
 */
package unnamed

/** The animation an avatar of the recording plays, by its index among the shown avatars. */
class AvatarAssetState(@JvmField val avatarIndex: Int) {
    /** The looping animation; a one-shot animation plays over it and then returns to it. */
    @JvmField
    var animationType: Int = 1

    @JvmField
    var isOneShotPlaying: Boolean = false
}
