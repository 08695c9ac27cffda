/*
 * Turns a stored font name into a Typeface. An empty name or the default response's asset name
 * returns DEFAULT_BOLD at once. Otherwise the loader reads a non-empty file under fonts/ in the
 * internal folder. A missing, empty or failing file falls back to DEFAULT_BOLD, and creation
 * errors are logged.
 */
package unnamed

import android.graphics.Typeface
import java.io.File
import kotlinx.serialization.KSerializer

class FontLoader3 {
    companion object {

        fun loadTypeface(fontName: String): Typeface {
            if (fontName.isEmpty() || fontName == FontResponse.defaultResponse.assetName) {
                return Typeface.DEFAULT_BOLD
            }

            val fontFile = File(AppFolders.internalFolder, "fonts/$fontName")
            if (fontFile.exists() && fontFile.length() > 0) {
                try {
                    return Typeface.createFromFile(fontFile)
                } catch (e: Exception) {
                    Logger5.error(LogCategory.App, "Could not create font for [$fontName]", e)
                }
            }

            return Typeface.DEFAULT_BOLD
        }
    }

    fun serializer(): KSerializer<FontResponse> {
        return FontResponseSerializer
    }
}
