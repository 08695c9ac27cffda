/*
 * Loads FAB banners into the popup view model, and looks up the VIP config for the current
 * membership status.
 */
package unnamed

import com.rennovel.foundation.network.response.BannerType

suspend fun PopupViewModel.loadBanners() {
    try {
        val b = repository.fetchBannersByType(BannerType.FAB, emptyList())
        // Only active banners are kept, and they are ordered by the Hashmap2 comparator. Any
        // failure is logged and leaves referralLiveData unchanged.
        val l = b.filter { it.isActive() }.sortedWith(Hashmap2(10))
        referralLiveData.setValue(l)
    } catch (e: Exception) {
        Logger5.error(PopupViewModel.logCategory, "Unable to load the banner: %s", e.toString())
    }
}

suspend fun loadFirstVipBanner() {
    val membershipStatus =
            UsageAllowanceManager.instance.membershipStatusAlias.value
                    ?: UsageAllowanceManager.instance.fetchMembershipStatus()
    val banner = VipGroupConfigSelector.selectConfigsForMembership(membershipStatus).firstOrNull()
}
