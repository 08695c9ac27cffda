/*
 * Chooses a fetcher for one data kind fixed at construction: kind decides which type data is cast
 * to and which fetcher wraps it.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

class MultiTypeFetcherFactory(val kind: Byte) : Fetcher {

    override fun create(data: Any?, options: FetchOptions): SuspendTask? {
        // A null result declines the data; a data value of the wrong type throws
        // ClassCastException at the cast.
        when (kind.toInt()) {
            0 -> {
                val uri = data as Uri
                return if (BitmapUtils.canDecode(uri)) UriFetcher(uri, options, 0.toByte()) else null
            }
            1 -> {
                val bitmap = data as Bitmap
                return DataFetcher(bitmap, options, 0.toByte())
            }
            2 -> {
                val buffer = data as ByteBuffer
                return DataFetcher(buffer, options, 1.toByte())
            }
            3 -> {
                val uri = data as Uri
                return if (uri.scheme == "content") UriFetcher(uri, options, 1.toByte()) else null
            }
            4 -> {
                val drawable = data as android.graphics.drawable.Drawable
                return DataFetcher(drawable, options, 2.toByte())
            }
            5 -> {
                val file = data as File
                return FileFetcher2(file)
            }
            else -> {
                // Any kind above 5 lands here and accepts only android.resource URIs, just as kind
                // 3 accepts only content URIs.
                val uri = data as Uri
                return if (uri.scheme == "android.resource") UriFetcher(uri, options, 2.toByte()) else null
            }
        }
    }
}
