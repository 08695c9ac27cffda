/*
 * Describes a downloadable font asset and resolves its local file under the app's internal folder
 * and its Typeface. The name "DEFAULT", which an all-default instance carries, stands for the
 * system font, so it skips both the file check and file loading. Other names load from
 * fonts/<assetName>.
 */
package unnamed

import android.graphics.Typeface
import androidx.annotation.Keep
import android.net.Uri

import java.io.File

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FontResponse(
    val assetId: String = "",
    val name: String = "DEFAULT",
    val type: String = "",
    val size: Int = 0,
    val host: String = "",
    val assetPath: String = "",
    val assetName: String = "DEFAULT",
    val createdAt: String = "",
    val sortNumber: Int = 0,
    val updatedAt: String = "",
    val url: String = "",
    val thumbnailUrl: String = "",
) {
    val uri get() = Uri.parse(url)

    val fontFile get() = File(AppFolders.getInternalFolder(), "fonts/$assetName")

    /**
     * The default font counts as downloaded with no file; any other needs a non-empty file.
     */
    val isDownloaded get() = assetName == defaultResponse.assetName || run { fontFile.exists() && fontFile.length() > 0 }

    fun loadTypeface(): Typeface = Companion.loadTypeface(assetName)

    companion object {
        val defaultResponse = FontResponse()

        // Builds the same fonts/<assetName> path as fontFile, so the instance and companion
        // versions read the same file.
        fun loadTypeface(assetName: String): Typeface =
            if (assetName == defaultResponse.assetName) {
                Typeface.DEFAULT
            } else {
                Typeface.createFromFile(File(AppFolders.getInternalFolder(), "fonts/$assetName"))
            }
    }
}
