/*
 * Configures HomeBannerPopupDialog for the AvatarHome location, returning one identical string as
 * both its page name and its event name.
 */
package unnamed

import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation

class AIAvatarSecondaryPagePopup : HomeBannerPopupDialog() {


    override fun getPageName(): String {
        return "AIAvatarSecondaryPagePopup"
    }

    override fun getLocation(): PopupLocation {
        return PopupLocation.AvatarHome
    }

    override fun getEventName(): String {
        return "AIAvatarSecondaryPagePopup"
    }
}
