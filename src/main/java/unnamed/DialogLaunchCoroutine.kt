/*
 * Runs one of five startup jobs, chosen by the mode byte. Each job runs inside runCatching, so a
 * failure comes back as a Result and does not throw. Modes 0 to 3 return that Result, and every
 * other mode runs the splash ad job.
 */
package unnamed

import com.rennovel.foundation.network.response.BannerType

class DialogLaunchCoroutine(val mode: Byte, val appContainer: AppContainer) {
    suspend fun invoke(scope: c44): Any {
        return when (this.mode.toInt()) {
            0 -> runCatching {
                appContainer.fetchLaunchInfo()
            }
            1 -> runCatching {
                // The repository is obtained before the home dialog banners are loaded.
                appContainer.repository
                CoverImageRepository.fetchList(
                    DialogIds.homeDialogIds,
                    BannerConfig.serializer()
                )
            }
            2 -> runCatching {
                appContainer.checkAppUpdate()
            }
            3 -> runCatching {
                appContainer.loadVipBenefitConfig()
            }
            else -> {
                runCatching {
                    // This picks the first active SplashAd banner, or null when there is none.
                    val banner = appContainer.repository.fetchBanners(
                        BannerType.SplashAd,
                        emptyList()
                    ).firstOrNull { it.isActive() }
                    val userId = SessionHolder.currentUser?.userId
                    // Without a current user, nothing is saved or cleared.
                    if (userId != null) {
                        if (banner != null) {
                            SplashAdStore.saveConfig(banner, userId)
                        } else {
                            // With no active banner, the stored config and user id are cleared.
                            MmkvPrefs.putString("splash_ad.config", null)
                            MmkvPrefs.putString("splash_ad.user_id", "")
                        }
                    }
                }
                // The Result is discarded, so this mode always returns Unit.
                Unit
            }
        }
    }
}
