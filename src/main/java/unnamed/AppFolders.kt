package unnamed

import java.io.File

object AppFolders {
    @JvmField
    val util = LogCategory.Util
    @JvmField
    var externalFolder: File? = null
    /**
     * These lateinit folders must be assigned before their getters run, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _internalFolder: File
    lateinit var _cacheFolder: File
    lateinit var _downloadFolder: File
    lateinit var _tempFolder: File

    /**
     * Get cache folder, creating it if needed
     * @return The file of the requesting cache folder
     */
    @JvmStatic
    fun getCacheFolder(): File {
        // mkdirs runs on every call and its result is ignored, so the folder may still be absent
        // if creation failed.
        _cacheFolder.mkdirs()
        return _cacheFolder
    }

    /**
     * Get internal folder, creating it if needed
     * @return The file of the requesting folder
     */
    @JvmStatic
    fun getInternalFolder(): File {
        _internalFolder.mkdirs()
        return _internalFolder
    }

    /**
     * Get temp files folder to store some temp files, creating it if needed
     * @return The file of the requesting folder
     */
    @JvmStatic
    fun getTempFolder(): File {
        _tempFolder.mkdirs()
        return _tempFolder
    }

    /**
     * Move the file to the specific folder
     * @param file The file to be moved
     * @param folder The destination folder of file
     */
    @JvmStatic
    fun moveFile(file: File, folder: File) {
        val file2: File
        if (!file.exists()) {
            Logger5.log(util, "File about to move doesn't exist!")
            return
        }
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // A file of the same name already in the destination is deleted first, so the move
        // overwrites it.
        file2 = File(folder, file.name)
        if (file2.exists()) {
            file2.delete()
        }
        // When renameTo fails, FilesKt.d is called with source and destination and the source is
        // then deleted.
        if (!file.renameTo(file2)) {
            file.copyTo(file2, true, 4096)
            file.delete()
        }
    }

    /**
     * Get external folder, creating it if it doesn't exist yet
     * @return The file of the requesting folder
     */
    @JvmStatic
    fun getExternalFolder(): File? {
        // A null externalFolder ends in Errors.illegalState; the null return comes after that
        // call.
        val file = externalFolder
        if (file != null && !file.exists()) {
            file.mkdirs()
        }
        if (file != null) {
            return file
        }
        Errors.illegalState("External folder is not available")
        return null
    }
}
