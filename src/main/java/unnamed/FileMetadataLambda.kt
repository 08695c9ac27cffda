/*
 * A two-argument suspend lambda that does one blocking file task chosen by variant: it reads a
 * JSON note, deletes the file, reads a media duration, or reads a bundle from a file stream.
 * invoke makes a fresh copy through create and runs it at once. No branch suspends, so the result
 * comes straight back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONObject

class FileMetadataLambda(
    val file: File,
    continuation: Continuation<*>?,
    val variant: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FileMetadataLambda(file, completion, variant) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FileMetadataLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = variant
        val source = file
        // A failure passed in on resume is rethrown before any file work starts.
        result.getOrThrow()
        when (kind.toInt()) {
            0 -> {
                val s = source.readText()
                val jsonObject = JSONObject(s)
                // optString returns a value even when title is missing, but getString throws
                // JSONException when content is absent.
                return Pair(jsonObject.optString("title"), jsonObject.getString("content"))
            }
            1 -> return source.delete()
            2 -> return source.delete()
            3 -> {
                val retriever = MediaMetadataRetriever()
                val path = source.path
                if (HashUtils.fileExists(path)) {
                    try {
                        retriever.setDataSource(path)
                        // The duration string is in milliseconds, so "12500" becomes 12500L. A
                        // missing or non-numeric value gives null.
                        val s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        retriever.release()
                        return s?.toLongOrNull()
                    } catch (e: Exception) {
                    }
                }
                // A missing file and any exception from the retriever both end in null.
                return null
            }
            // use closes the stream even when readBundle throws.
            4 -> return FileInputStream(source).use(BundleReader::readBundle)
            5 -> return source.delete()
            else -> {
                // Every variant above 5 repeats the duration read of variant 3.
                val retriever = MediaMetadataRetriever()
                val path = source.path
                if (HashUtils.fileExists(path)) {
                    try {
                        retriever.setDataSource(path)
                        val s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        retriever.release()
                        return s?.toLongOrNull()
                    } catch (e: Exception) {
                    }
                }
                return null
            }
        }
    }
}
