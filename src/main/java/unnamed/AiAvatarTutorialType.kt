/*
 * Two entry ways; ordinal 0 is RECORD and 1 is UPLOAD.
 */
package unnamed

/** How the AI avatar tutorial was entered: recording a video or uploading one. */
enum class AiAvatarTutorialType {
    RECORD,
    UPLOAD,
}
