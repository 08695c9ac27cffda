/*
 * Stateless helpers for RectF geometry, an identity-style object label, a fixed resource path, and
 * reading or copying bundled assets into strings or files. The asset helpers all stream through a
 * 32 KiB buffer. copyAssetDirectory recurses through asset listings and hands leaf entries to
 * copyAssetFile. Two permission-step lambdas are built once, when the object is first initialised,
 * and exposed as fields.
 */
package unnamed

import android.app.Application
import android.content.res.AssetManager
import android.graphics.RectF
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object AssetUtils2 {
    /**
     * Returns a box 48% of the input width and 16% of its height, centred horizontally and 42% of
     * the way down. For a rect (0, 0, 100, 200) the box is 48 by 32 around (50, 84), which gives
     * (26, 68, 74, 100).
     */
    fun getFaceRegion(rect: RectF): RectF {
        val w = rect.width()
        val h = rect.height()
        val regionW = w * 0.48f
        val regionH = h * 0.16f

        val centerX = rect.left + w / 2f
        val centerY = rect.top + h * 0.42f

        return RectF(
            centerX - regionW / 2f,
            centerY - regionH / 2f,
            centerX + regionW / 2f,
            centerY + regionH / 2f
        )
    }

    fun isRectInside(rectA: RectF, rectB: RectF): Boolean {
        // True when rectA lies within rectB on all four edges. The 0.0001 slack lets edges that
        // differ only by float rounding still count as inside.
        return rectA.left >= rectB.left - 0.0001f &&
                rectA.top >= rectB.top - 0.0001f &&
                rectA.right <= rectB.right + 0.0001f &&
                rectA.bottom <= rectB.bottom + 0.0001f
    }

    fun identityToString(o: Any): String {
        // Anonymous classes have no simple name, so their full binary name is used instead.
        val className = if (o::class.java.isAnonymousClass) {
            o::class.java.name
        } else {
            o::class.java.simpleName
        }
        // The identity hash is shown in hex, zero-padded to at least seven digits, so 0x1a2b
        // becomes 0001a2b.
        val hex = String.format("%07x", System.identityHashCode(o))
        return "$className@$hex"
    }

    fun getResHubPath(appInfo: AppInfo): String {
        val resHubBaseName = "res_hub"
        if (AppHolder.isInitialized()) {
            AppHolder.getInstance()
        }
        val resVersionPart = "f14a3a7d49"
        val env = "online"

        val separator = File.separator

        // The pieces are passed in path order: base folder with its trailing separator, version
        // part, separator, environment, separator.
        return PackMonitor.concatFiveStrings(
            "$resHubBaseName$separator",
            resVersionPart,
            separator,
            env,
            separator
        )
    }

    fun readAssetAsString(application: Application, filePath: String): String {
        // Starts empty, so a missing asset or any read error returns an empty string rather than
        // throwing. Bytes are gathered whole and decoded as UTF-8 only at the end, so a multibyte
        // character split across two reads stays intact.
        var content = ""
        try {
            application.assets.open(filePath).use { inputStream ->
                val byteArrayOutputStream = ByteArrayOutputStream()
                val buffer = ByteArray(8 * 4096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
                content = byteArrayOutputStream.toString("UTF-8")
            }
        } catch (e: Throwable) {
            if (e !is FileNotFoundException) {
                e.message
            }
        }
        return content
    }

    @Throws(IOException::class) // Declare checked exceptions
    fun copyAssetToFile(application: Application, assetPath: String, targetFile: File) {
        // Passes any IOException, including a missing asset, to the caller. FileOutputStream
        // truncates an existing target, and use closes both streams even on failure.
        application.assets.open(assetPath).use { inputStream ->
            FileOutputStream(targetFile).use { outputStream ->
                val buffer = ByteArray(8 * 4096)
                while (true) {
                    val length = inputStream.read(buffer)
                    if (length <= 0) break
                    outputStream.write(buffer, 0, length)
                }
            }
        }
    }

    /**
     * Does the same copy as copyAssetToFile but returns false on IOException instead of throwing,
     * so copyAssetDirectory can fold the results together.
     */
    fun copyAssetFile(assetManager: AssetManager, filename: String, destinationPath: String): Boolean {
        try {
            assetManager.open(filename).use { inputStream ->
                FileOutputStream(File(destinationPath)).use { outputStream ->
                    val buffer = ByteArray(8 * 4096)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                }
            }
            return true
        } catch (e: IOException) {
            e.message
            return false
        }
    }

    fun copyAssetDirectory(assetManager: AssetManager, assetDirPath: String, destinationPathPrefix: String): Boolean {
        return try {
            val files = assetManager.list(assetDirPath)
            if (files == null) return false

            if (files.isEmpty()) {
                // It might be a file, not a directory, or an empty directory.
                // Try to copy as a single file.
                copyAssetFile(assetManager, assetDirPath, destinationPathPrefix)
            } else {
                val destinationDirObj = File(destinationPathPrefix)
                // Counts as success whether the directory was just created or already existed.
                var success = destinationDirObj.mkdirs() || destinationDirObj.isDirectory // Create the destination directory

                val fileSeparator = File.separator
                for (asset in files) {
                    // Construct full asset path and full destination path for the item
                    success = success and copyAssetDirectory(
                        assetManager,
                        "$assetDirPath$fileSeparator$asset",
                        "$destinationPathPrefix$fileSeparator$asset"
                    )
                }
                success
            }
        } catch (e: IOException) {
            e.message
            false
        }
    }

    val firstPermissionStepLambda: ComposableLambda2

    val secondPermissionStepLambda: ComposableLambda2

    /**
     * Runs once, on first access to the object. The two permission-step fields wrap
     * PermissionStepContent built with 0 and with 1.
     */
    init {
        val iconPreviewContent = IconPreviewContent(28.toByte())
        ComposableLambda2(530277068, iconPreviewContent, false)
        val secondIconPreviewContent = IconPreviewContent(29.toByte())
        ComposableLambda2(-949544485, secondIconPreviewContent, false)
        val permissionStepContent = PermissionStepContent(0.toByte())
        firstPermissionStepLambda = ComposableLambda2(2100920930, permissionStepContent, false)
        val secondPermissionStepContent = PermissionStepContent(1.toByte())
        secondPermissionStepLambda = ComposableLambda2(-1933984359, secondPermissionStepContent, false)
    }
}
