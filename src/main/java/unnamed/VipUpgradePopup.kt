/*
 * Popup named VipUpgradePopup that the user cannot dismiss by cancelling.
 */
package unnamed

class VipUpgradePopup : AppPopup() {
    override fun isCancelable(): Boolean {
        return false
    }

    override fun popupName(): String {
        return "VipUpgradePopup"
    }
}
