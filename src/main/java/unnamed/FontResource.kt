/*
 * Holds a font's names, thumbnail URL, remote URI and loading flag, and places its local file
 * under fonts/ in the internal folder.
 */
package unnamed

import android.net.Uri
import java.io.File

internal data class FontResource(
    val name: String,
    val assetName: String,
    val thumbnailUrl: String,
    val remoteUri: Uri,
    val isLoading: MutableValue<Boolean>
) {
    val fontFile: File
        get() = File(AppFolders.getInternalFolder(), PathUtils.join("fonts/", assetName))

    fun isDownloaded(): Boolean {
        // The default font counts as downloaded without a file; a zero-length file does not count.
        return assetName == FontCatalog.defaultResponse.assetName || (
                fontFile.exists() && fontFile.length() > 0
                )
    }
}
