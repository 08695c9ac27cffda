/*
 * Returns a coroutine block that reads the video info for the URI on the IO dispatcher. It then
 * sends one Upload-method SaleAvatarGenerateVideoClick event to both AnalyticsLogger and
 * BiEventReporter.
 */
package unnamed

import android.net.Uri
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarGenerateVideoClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun saleAvatarUploadLambda(uri: Uri): suspend CoroutineScope.() -> Unit = {
    val uploadMethod = SaleAvatarGenerateVideoClick.UploadMethod.Upload
    val videoInfo = withContext(Dispatchers.IO) {
        readVideoInfo(uri)
    }
    val event = SaleAvatarGenerateVideoClick(false, uploadMethod, null, null, videoInfo, null)
    AnalyticsLogger.logEvent(event)
    BiEventReporter.report(event, SaleAvatarGenerateVideoClick::class.java)
}
