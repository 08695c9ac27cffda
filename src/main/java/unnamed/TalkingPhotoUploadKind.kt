/*
 * A two-value tag that picks the upload folder and carries no other data.
 */
package unnamed

/** What a talking-photo upload carries; TalkingPhotoGenerator.uploadFile puts it under talking_photo/<app>/<user>/images or /audios. */
enum class TalkingPhotoUploadKind {
    Image,
    Audio,
}
