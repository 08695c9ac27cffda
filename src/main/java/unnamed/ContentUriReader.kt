/*
 * Reads metadata about a content Uri through the context's ContentResolver, turning any thrown
 * exception into null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

class ContentUriReader(val context: Context, val uri: Uri) {

    @JvmField
    val lazyValue: Lazy<String?> = lazy {
        runCatching {
            context.contentResolver.getType(uri)
        }.getOrNull()
    }

    fun mimeType(): String? = runCatching {
        context.contentResolver.getType(uri)
    }.getOrNull()

    /** Reads [column] from the first row; the size column is read as a long, others as strings. */
    fun queryColumn(column: String): Any? = runCatching {
        // A null cursor, an empty result, a missing column or a null cell all yield null, and use
        // closes the cursor on every path.
        context.contentResolver.query(uri, arrayOf(column), null, null, null)
            ?.use { query ->
                if (query.moveToFirst().not()) return@use null
                val index = query.getColumnIndex(column)
                if (index < 0 || query.isNull(index)) return@use null
                if (column == OpenableColumns.SIZE) query.getLong(index)
                else query.getString(index)
            }
    }.getOrNull()
}
