package unnamed

/** An album image stored at a local file path. */
data class AlbumImage(val localFilePath: String) : ModelImageSource
