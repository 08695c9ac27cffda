/*
 * Home-banner popup that cannot be dismissed, with event name "FissionPopup" and the referral
 * dialog key as its target URL.
 */
package unnamed

import com.rennovel.vlogger.android.util.Constant

class FissionPopup : HomeBannerPopupDialog() {
    override val dismissible: Boolean
        get() = false

    override val eventName: String
        get() = "FissionPopup"

    override val targetUrl: String
        get() = Constant.Key.REFERRAL_DIALOG.toString()
}
