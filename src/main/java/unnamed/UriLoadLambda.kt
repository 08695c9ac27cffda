/*
 * Wraps one bitmap load as a suspend call that loads the uri through the loader's uploader, with
 * params and size.
 */
package unnamed

import android.net.Uri
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope

class UriLoadLambda(
    val loader: EntryConfig,
    val uri: Uri,
    val params: LinkedHashMap<*, *>,
    val width: Int,
    val height: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        loader.uploader.loadBitmap(uri, ChartAction(params, width, height, loader))
}
