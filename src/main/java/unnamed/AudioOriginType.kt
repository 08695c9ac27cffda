/*
 * Plain constants with no data; the uploader branches on them, so a new constant also needs its
 * key and folder there.
 */
package unnamed

/**
 * Where the audio of a sales anchor comes from; AnchorAudioUploader derives the object key and
 * the upload folder from it (human./product. keys under sale_anchors for TEXT_AUDIO and
 * PRODUCT_URL, driven_images/driven_audios under sale_anchor_videos for EXTRACTED_AUDIO and
 * EDIT_AUDIO).
 */
enum class AudioOriginType {
    TEXT_AUDIO,
    PRODUCT_URL,
    EXTRACTED_AUDIO,
    EDIT_AUDIO,
}
