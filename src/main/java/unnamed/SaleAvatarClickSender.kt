/*
 * Builds a `SaleAvatarGenerateVideoClick` with the Preset upload method, the given `value` and a
 * formatted ratio. It then reports that one event to both `AnalyticsLogger` and `BiEventReporter`.
 */
package unnamed

import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarGenerateVideoClick
import com.rennovel.vlogger.android.bi.AnalyticsLogger

class SaleAvatarClickSender(val value: String) {

    suspend fun send() {
        val method = SaleAvatarGenerateVideoClick.UploadMethod.Preset
        // `String.format` uses the default locale, so this yields "0.56" or, in comma-decimal
        // locales, "0,56".
        val s = String.format("%.2f", 0.5625f)
        val click = SaleAvatarGenerateVideoClick(
            false,
            method,
            value,
            null,
            s,
            null
        )
        AnalyticsLogger.track(click)
        BiEventReporter.sendEvent(click, SaleAvatarGenerateVideoClick::class.java)
    }
}
