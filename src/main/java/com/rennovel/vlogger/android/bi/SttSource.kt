/*
 * Enumerates speech-to-text input sources: three link kinds, three local media kinds and
 * documents.
 */
package com.rennovel.vlogger.android.bi

enum class SttSource {
    VideoLink,
    AudioLink,
    ArticleLink,
    LocalVideo,
    LocalAudio,
    LocalImage,
    Document
}
