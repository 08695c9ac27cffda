/*
 * Copies a local video file into the device's shared media collection under DCIM and returns the
 * new MediaStore Uri, or null when the source is missing or saving fails. saveVideoToGallery picks
 * the path by API level. On Q (29) and later, insertVideoScoped inserts a row with RELATIVE_PATH
 * and streams the bytes through the resolver's output stream. Below Q, insertVideoLegacy inserts a
 * row whose DATA column names a file in the public DCIM directory, then copyFile writes that file
 * directly and a media-scanner broadcast follows. The object keeps no state; each call builds its
 * own ContentValues and streams.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object GalleryVideoSaver {

    /**
     * 将指定路径的视频保存到系统相册
     *
     * @param context Context
     * @param filePath 视频文件路径
     * @return 新插入的媒体 Uri，失败返回 null
     */
    fun saveVideoToGallery(context: Context, filePath: String): Uri? {
        val sourceFile = File(filePath)
        // A missing source returns null before any MediaStore row is inserted.
        if (!sourceFile.exists()) {
            return null
        }

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertVideoScoped(context, sourceFile)
            } else {
                insertVideoLegacy(context, sourceFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 兼容旧设备的保存方式 (API < 29)
     */
    fun insertVideoLegacy(context: Context, videoFile: File): Uri? {
        val contentResolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.SIZE, videoFile.length())

            // 设置时间戳
            val currentTime = System.currentTimeMillis()
            put(MediaStore.Video.Media.DATE_TAKEN, currentTime)
            // DATE_TAKEN is stored in milliseconds and DATE_ADDED in seconds, so 1,700,000,000,123
            // ms is written as 1,700,000,000.
            put(MediaStore.Video.Media.DATE_ADDED, currentTime / 1000)

            // 获取公共目录
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // The destination keeps the source file's name, and FileOutputStream in copyFile
            // truncates any existing DCIM file of that name.
            val destFile = File(directory, videoFile.name)
            put(MediaStore.Video.Media.DATA, destFile.absolutePath)
        }

        return try {
            // The row is inserted before copying. copyFile lets IOExceptions through, so a failed
            // copy returns null.
            val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                // The path is read back from values because destFile only exists inside the apply
                // block.
                copyFile(videoFile, File(values.getAsString(MediaStore.Video.Media.DATA)))
                // 通知媒体库扫描新文件
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it))
            }
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 适配 Scoped Storage 的保存方式 (API >= 29)
     */
    fun insertVideoScoped(context: Context, videoFile: File): Uri? {
        val contentResolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.SIZE, videoFile.length())
            put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
            // 保存到 DCIM 目录
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        // API 30 及以上使用 external_primary 卷
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R onward the collection Uri targets the primary external volume; on Q the
            // general external content Uri is used.
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        // These are declared outside the try so that both catch blocks and the normal-path close
        // can reach them.
        var uri: Uri? = null
        var outputStream: OutputStream? = null
        var inputStream: FileInputStream? = null

        try {
            uri = contentResolver.insert(collection, values)
            // Nothing has been opened yet at these early returns, so no close is needed.
            if (uri == null) {
                return null
            }
            outputStream = contentResolver.openOutputStream(uri)
            if (outputStream == null) {
                return null
            }
            inputStream = FileInputStream(videoFile)

            val buffer = ByteArray(4096)
            var read: Int
            // The also assigns read before the -1 check, so each write covers only the bytes just
            // read: a 10,000-byte file is written as 4096, 4096 and 1808.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return null
        } catch (e: Throwable) {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            throw e
        }
        // On success the streams are closed here; a close failure is only printed and the Uri is
        // still returned.
        try {
            outputStream?.close()
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return uri
    }

    /**
     * 文件复制兼容方法（用于 Legacy 存储）
     */
    fun copyFile(source: File, dest: File) {
        // A missing source returns without writing anything, so the caller cannot tell this apart
        // from a successful copy.
        if (!source.exists()) return
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        // With no catch, IOExceptions from opening, reading or writing reach the caller; only
        // close failures are swallowed.
        try {
            inputStream = FileInputStream(source)
            outputStream = FileOutputStream(dest)
            val buffer = ByteArray(4096)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
