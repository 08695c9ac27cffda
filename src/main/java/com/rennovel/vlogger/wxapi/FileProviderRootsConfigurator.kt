/*
 * Records the app's internal and external storage directories, then registers extra roots on the
 * FileProvider path strategy for the app's provider authority, using reflection. The
 * initProviderRoots method fills the fields and returns early unless the first external media,
 * files and cache directories exist. It then gets the strategy object through FileProvider's
 * private getPathStrategy method and builds a list of ProviderItem entries. Each entry's tag is
 * mapped to one of the fields, and addRoot is called with the resolved directory. The lateinit
 * fields are only set once initProviderRoots has run.
 */
package com.rennovel.vlogger.wxapi

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.rennovel.vlogger.android.RecorderApp
import unnamed.LogCategory
import unnamed.Logger5 as Logger
import java.io.File

object FileProviderRootsConfigurator {
    /**
     * Reading this or the other lateinit fields before initProviderRoots runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filesDir: File

    lateinit var cacheDir: File

    val rootDir = File("/")

    lateinit var externalDir: File

    /**
     * Stays null unless index 0 of getExternalFilesDirs is non-null and the media check passed
     * first; a null value makes its item skip in the loop.
     */
    var externalFilesDir: File? = null

    var externalCacheDir: File? = null

    var externalMediaDir: File? = null

    @JvmStatic
    fun initProviderRoots(context: RecorderApp) {
        filesDir = context.filesDir
        cacheDir = context.cacheDir
        externalDir = Environment.getExternalStorageDirectory()

        val externalMediaFilesDirs = context.externalMediaDirs
        val externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null)
        val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)

        // Only index 0 is checked; array entries can be null when that storage volume is not
        // mounted.
        val hasMountedExternalMediaDirs = externalMediaFilesDirs.isNotEmpty() &&
                externalMediaFilesDirs[0] != null
        val hasMountedExternalFilesDirs = externalFilesDirs.isNotEmpty() &&
                externalFilesDirs[0] != null
        val hasExternalCacheDirs = externalCacheDirs.isNotEmpty() &&
                externalCacheDirs[0] != null

        // Roots are only registered when all external locations are available
        if (!hasMountedExternalMediaDirs) {
            return
        }
        // These fields are set one at a time, so a later early return leaves this one set while
        // the following ones stay null.
        externalMediaDir = externalMediaFilesDirs[0]
        if (!hasMountedExternalFilesDirs) {
            return
        }
        externalFilesDir = externalFilesDirs[0]
        if (!hasExternalCacheDirs) {
            return
        }
        externalCacheDir = externalCacheDirs[0]

        val clazz = FileProvider::class.java
        // The method is private, hence getDeclaredMethod plus isAccessible; the null receiver in
        // invoke works only because it is static.
        val func = clazz.getDeclaredMethod(
            "getPathStrategy",
            Context::class.java,
            String::class.java,
            Int::class.java
        )
        func.isAccessible = true
        val providerPathStrategy = func.invoke(
            null,
            RecorderApp.instance.applicationContext,
            "com.rennovel.vlogger.provider",
            0
        )

        val providerItems = ArrayList<ProviderItem>()
        providerItems.add(
            ProviderItem(
                "cache-path",
                "cache",
                ".",
                "com.rennovel.vlogger.provider",
                providerPathStrategy
            )
        )
        providerItems.add(
            ProviderItem(
                "external-path",
                "external_file",
                "Movies",
                "com.rennovel.vlogger.provider",
                providerPathStrategy
            )
        )
        providerItems.add(
            ProviderItem(
                "external-files-path",
                "sharedata",
                "temp/",
                "com.rennovel.vlogger.provider",
                providerPathStrategy
            )
        )
        providerItems.add(
            ProviderItem(
                "external-cache-path",
                "external_cache",
                ".",
                "com.rennovel.vlogger.provider",
                providerPathStrategy
            )
        )
        providerItems.add(
            ProviderItem(
                "files-path",
                "user_files",
                ".",
                "com.rennovel.vlogger.provider",
                providerPathStrategy
            )
        )

        Logger.d(LogCategory.App, "providerItems = $providerItems")
        for (providerItem in providerItems) {
            Logger.d(LogCategory.App, "providerItem.authorities = ${providerItem.authorities}, pathStrategy = ${providerItem.pathStrategy}")
            // Items with no strategy, an unknown tag or an unset directory are skipped silently
            // instead of failing the whole setup.
            val pathStrategy = providerItem.pathStrategy ?: continue
            val targetDir = when (providerItem.tag) {
                "files-path" -> filesDir
                "cache-path" -> cacheDir
                "external-path" -> externalDir
                "external-files-path" -> externalFilesDir
                "external-cache-path" -> externalCacheDir
                "external-media-path" -> externalMediaDir
                "root-path" -> rootDir
                else -> {
                    continue
                }
            }
            if (targetDir == null) {
                continue
            }
            Logger.d(LogCategory.App, "targetDir = $targetDir")
            val name = providerItem.name
            // Example: "external-files-path" with "temp/" resolves to externalFilesDir/temp and is
            // registered under the name "sharedata".
            val file = File(targetDir, providerItem.path)

            val targetCanonical = file.canonicalPath
            val rootCanonical = targetDir.canonicalPath
            // canonicalPath resolves "." and ".." segments, so "." passes as targetDir itself,
            // while a path escaping targetDir throws and stops the remaining items.
            if (!targetCanonical.startsWith(rootCanonical)) {
                throw SecurityException("Resolved path jumped beyond configured root")
            }

            val clazz = pathStrategy.javaClass
            // addRoot is looked up on the runtime class of the strategy and invoked on that
            // instance with the name-to-directory pair.
            val method = clazz.getDeclaredMethod("addRoot", String::class.java, File::class.java)
            method.isAccessible = true
            method.invoke(pathStrategy, name, file)
        }
    }
}
