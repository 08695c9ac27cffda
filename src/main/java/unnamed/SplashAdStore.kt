/*
 * Keeps one splash banner per device in MMKV: its JSON under one key, and the id of the user it
 * was saved for under another. Loading returns the banner only for that same user, only if the
 * JSON still decodes, and only while the banner is active. Any failure reads as no ad.
 */
package unnamed

import kotlinx.serialization.SerializationException

/**
 * The splash ad to show on the next start: the active splash banner fetched for a signed-in user
 * (DialogLaunchCoroutine), kept in MMKV as JSON together with that user's id, so another user
 * signing in on the device does not see it.
 */
object SplashAdStore {
    private const val CONFIG_KEY = "splash_ad.config"
    private const val USER_ID_KEY = "splash_ad.user_id"

    /**
     * Overwrites both keys, so a save for a second user replaces the first user's ad.
     */
    fun saveConfig(banner: BannerConfig, userId: String) {
        MmkvPrefs.putMmkvValue(CONFIG_KEY, DateSerializerModule.json.encodeToString(BannerConfig.serializer(), banner))
        MmkvPrefs.putMmkvValue(USER_ID_KEY, userId)
    }

    /**
     * The saved splash banner when it was saved for [userId] and is still active (its dates may
     * have passed since it was fetched); null otherwise.
     */
    fun loadConfig(userId: String): BannerConfig? {
        // The owner is checked before decoding, so another user's banner is never parsed.
        if (MmkvPrefs.getMmkvValue(USER_ID_KEY, "") as String != userId) return null
        val json = MmkvPrefs.getMmkvValue(CONFIG_KEY, "") as String
        if (json.isEmpty()) return null
        val banner = try {
            DateSerializerModule.json.decodeFromString(BannerConfig.serializer(), json)
        } catch (e: SerializationException) {
            Logger5.warn(LogCategory.Ads, "Failed to read the saved splash ad: $e")
            return null
        } catch (e: IllegalArgumentException) {
            Logger5.warn(LogCategory.Ads, "Failed to read the saved splash ad: $e")
            return null
        }
        return banner.takeIf { it.isActive }
    }
}
