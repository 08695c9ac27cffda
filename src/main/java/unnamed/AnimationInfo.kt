package unnamed

/**
 * UI-only animation state of an ASR phrase or a trimmable line; it is never serialized, and no
 * caller reads a field of it, so it carries none.
 */
class AnimationInfo
