/*
 * Three values; as a cache key, each kind holds its own cached upload URL.
 */
package unnamed

/**
 * Kind of a file uploaded for an AI-avatar / talking-photo task (the uploaders and
 * AiAvatarCreateManager call it UploadKind); FileResultCache keys cached upload URLs by it.
 */
enum class UploadFileType {
    Video,
    Audio,
    SingleImg,
}
