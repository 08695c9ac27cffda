package unnamed

import unnamed.Keyword as TextBlock

/**
 * Title text plus an optional audio clip and overlay; either may be null.
 */
data class KeywordPackagingElement(
    val title: TextBlock,
    val audio: AudioClip?,
    val overlay: Overlay2?
)
