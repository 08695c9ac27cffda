package unnamed

/**
 * The element of the editing project that is selected in the editor: nothing ([NoSelection]), a
 * caption list ([CaptionId]), a title card ([TitleId]), a keyword ([KeywordId]), a sticker
 * ([OverlayTarget]) or an audio clip ([AudioId]). Sealed, so a `when` over it lists every kind.
 */
sealed interface EditTarget
