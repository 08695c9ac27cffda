/*
 * Opens a VIP contact link from a WebViewActivity. Mode 0 looks for a VipGroup item and any other
 * mode for VipCustomerService; if no item matches, the first item is used. The action does nothing
 * when the list is null or empty, or when the chosen item has no link.
 */
package unnamed

import com.rennovel.foundation.network.response.ContentType
import com.rennovel.vlogger.android.activity.WebViewActivity

class VipContactAction(
    @JvmField val activity: WebViewActivity,
    @JvmField val mode: Byte
) : Function0<Unit> {

    override fun invoke() {
        val webViewActivity = activity
        val contentType = if (mode.toInt() == 0) ContentType.VipGroup else ContentType.VipCustomerService
        val list: List<TypeContentItem>? = webViewActivity.vipViewModel.contentItems
        if (list != null) {
            val typeContentItem = list.firstOrNull { it.contentType == contentType } ?: list.firstOrNull()
            if (typeContentItem != null) {
                val link = typeContentItem.link
                if (link != null) {
                    DialogLinkUtils.openLink(link, webViewActivity, webViewActivity.supportFragmentManager, null)
                }
            }
        }
    }
}
