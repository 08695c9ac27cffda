package unnamed

import unnamed.ModelImageSource as AlbumItem

/** An album image stored at a local file path. */
data class AlbumImage(val localFilePath: String) : AlbumItem
