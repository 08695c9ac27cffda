/*
 * Runs one hover step against internal members of the appcompat cascading popup, which the
 * file-level suppressions let Kotlin reach. The previous submenu is always closed before the
 * hovered item's submenu opens, so two submenus are never open at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Delayed step of a hovered cascading menu item (posted by AvatarHolder.onItemHoverEnter with the
 * hovered menu as token): the submenu shown after the hovered menu closes at once, then the hovered
 * item opens its own submenu if it has one. kind 0 is this hover step.
 */
class MenuItemHoverRunnable(
    @JvmField val owner: AvatarHolder,
    @JvmField val next: CascadingMenuPopup.CascadingMenuInfo?,
    @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // Throws ClassCastException if the owner's delegate is not a CascadingMenuPopup.
        val popup = owner.delegate as CascadingMenuPopup
        if (next != null) {
            // Closing without the dismiss animation, so the new submenu does not overlap it.
            popup.mShouldCloseImmediately = true
            next.menu.close(false)
            // The flag is reset right away, so later closes of this popup animate as usual.
            popup.mShouldCloseImmediately = false
        }
        // A disabled item, or one with no submenu, only closes the old submenu.
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED)
        }
    }
}
