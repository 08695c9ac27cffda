/*
 * Declaration order gives ordinals 0, 1 and 2 for video, audio and article.
 */
package unnamed

/**
 * The kind of share link the speech-to-text page extracts a script from, one tab each; the server
 * keeps them in the "videos", "audios" and "articles" collections.
 */
enum class SpeechToTextLinkType {
    VideoLink,
    AudioLink,
    ArticleLink,
}
