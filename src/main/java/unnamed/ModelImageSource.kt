package unnamed

/**
 * The model image picked for a sales video: a preset model image or one from the album
 * ([AlbumImage]).
 */
sealed interface ModelImageSource
