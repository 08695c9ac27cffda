/*
 * Groups a keyword title with an optional audio clip and overlay.
 */
package unnamed

data class KeywordPackagingElement(
    val title: Keyword,
    val audio: AudioClip?,
    val overlay: Overlay2?
)
