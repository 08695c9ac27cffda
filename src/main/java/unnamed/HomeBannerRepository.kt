/*
 * Publishes banner lists into state stores. Home banners come from a cached JSON string until the
 * boolean pref flag is true, and from the server after that. Floating banners come only from the
 * server, and only once the flag is set. Each server path first gets a guest access token and
 * keeps it in accessToken, which fetchBanners then sends in the authorization header.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.rennovel.foundation.network.response.BannerType
import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

class HomeBannerRepository : ViewModel() {

    private val bannerApi by lazy { ApiServices.create<BannerApi>() }
    /**
     * The cached string is read once on first use, so later changes to the stored value are not
     * seen by this instance.
     */
    private val cachedBannersJson by lazy { MmkvPrefs.bannersJsonString }

    val homeBanners = MutableStateStore<List<BannerConfig>>()

    val homeBannersAlias get() = homeBanners
    val popupBanners = MutableStateStore<List<BannerConfig>>()
    val popupBannersAlias get() = popupBanners
    val floatingBanners = MutableStateStore<List<BannerConfig>>()

    /**
     * Null until a guest login returns a token. It is then reused by both loaders for the life of
     * this instance.
     */
    private var accessToken: String? = null

    private suspend fun fetchAccessToken(): Result<String?> {
        val request = LoginAsGuestRequest(deviceSerial = HardwareUtil.deviceSerial)
        // Exceptions from the call become a failed Result instead of propagating.
        return runCatching { bannerApi.loginAsGuest(request) }.map { it.accessToken }
    }

    private suspend fun fetchBanners(type: BannerType): List<BannerConfig>? {
        // Only the Home type sends the taller-layout tag; every other type sends an empty tag
        // list.
        val tags = when (type) {
            BannerType.Home -> listOf("banner_layout_taller")
            else -> emptyList()
        }
        // A thrown exception or any result other than Success gives null, so callers leave their
        // store unchanged.
        val response = runCatching {
            bannerApi.getBanners("BEARER $accessToken", type.value, tags)
        }.getOrNull() as? ApiResult.Success<*> ?: return null

        return JsonParser.decodeList(BannerConfig.serializer(), response.data as String)
            .filter { it.isForAndroid() }
    }

    /**
     * Load home banners: from the local cache until the terms dialog has been accepted, from the server afterwards
     */
    suspend fun loadHomeBanners() {
        // The pref defaults to false, so when nothing is stored the cache path runs and the server
        // is never called.
        if (!AppPrefs.get("com.rennovel.vlogger.firstOpenTermsDialog", false)) {
            val json = cachedBannersJson
            // Both caught decode errors are logged and treated as no cache, so homeBanners keeps
            // its previous value.
            val cached: List<BannerConfig>? = try {
                JsonFormat.json.decodeFromString(ListSerializer(BannerConfig.serializer()), json)
            } catch (e: SerializationException) {
                LogHelper.logSerializationFailure(
                    "Failed to deserialize ${List::class.java} object from JSON >> $json <<: ", e, LogTag.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                LogHelper.logArgumentFailure(
                    "Failed to deserialize ${List::class.java} object from JSON >> $json <<: ", e, LogTag.Util
                )
                null
            }
            cached?.let {
                homeBanners.postValue(it)
            }
            return
        }

        if (accessToken == null) {
            // If the login fails or returns a null token, the method returns without fetching, and
            // the next call tries to log in again.
            accessToken = fetchAccessToken().getOrNull() ?: return
        }

        fetchBanners(BannerType.Home)?.let {
            homeBanners.postValue(it)
        }
    }

    /**
     * Fetch floating banners from the server
     */
    suspend fun loadFloatingBanners() {
        // This path has no cache fallback: until the flag is set, floatingBanners is not touched.
        if (!AppPrefs.get("com.rennovel.vlogger.firstOpenTermsDialog", false)) return

        if (accessToken == null) {
            accessToken = fetchAccessToken().getOrNull() ?: return
        }

        fetchBanners(BannerType.HomeFloating)?.let {
            floatingBanners.postValue(it)
        }
    }

}
