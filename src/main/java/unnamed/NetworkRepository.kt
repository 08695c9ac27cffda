/*
 * Exposes the app's backend calls and in-app config lookups as suspend functions, over a single
 * lazily built AppApiService. Most methods call one endpoint and either hand back its result as
 * is, or unwrap it: the value of a SuccessResult5 is used, and any other result becomes null,
 * false or an empty list. Config-backed methods load entries for a fixed group of DialogIds from
 * InAppConfigManager and keep only those that match Android or report themselves active. The
 * companion builds a multipart file part for uploads without touching the service.
 */
package unnamed

import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.foundation.network.request.ShareScriptType
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.BannerType
import com.rennovel.foundation.network.response.PromotionPage
import java.io.File

class NetworkRepository : VideoRepository, ServiceHolder, ApiProvider {
    /**
     * ServiceFactory is the initializer, so the service is created only once, on the first read of
     * service.
     */
    val serviceLazy = lazy(ServiceFactory(20))

    val service: AppApiService by serviceLazy

    /**
     * Nothing is returned, and every Throwable from the call is swallowed, so a failed report is
     * invisible to the caller.
     */
    suspend fun sendRequestWithParams(deviceId: String?, platform: String?, packageName: String?, oaid: String?, eventType: String?,
                                       eventCount: Int?) {
        try {
            service.reportAppKeyBehaviors(
                AdsKeyEventRequest(deviceId, platform, packageName, oaid, eventType, eventCount)
            )
        }
        catch (e: Throwable) {}
    }

    /**
     * When source is null, both provider and authSession are sent as null; flowData goes out as
     * the request's data.
     */
    suspend fun submitAuthFlowAction(
        flowId: String,
        action: AuthFlowAction,
        source: AuthFlowSource? = null,
        flowData: AuthFlowAccountIdentity? = null
    ) = service.updateAuthFlow(
        flowId,
        UpdateAuthFlowRequest(
            action = action,
            provider = source?.authFlowProvider,
            authSession = source?.authSession,
            data = flowData
        )
    )

    /**
     * The last two request fields are always null for the one-click method.
     */
    suspend fun requestOneClickVerification(pkgName: String) = service.createMobileVerification(
        MobileVerificationRequest(
            MobileVerificationMethod.OneClick,
            AppInfo.verificationVendor,
            pkgName,
            null,
            null
        )
    )

    /**
     * True only for a SuccessResult5; the response body is discarded either way.
     */
    suspend fun isResponseSuccessful(request: UserUsageAllowanceRequest) = service.updateUserGrayscaleStrategy(request) is SuccessResult5

    /**
     * Yields null when the call fails or the response has no shareId.
     */
    suspend fun fetchShareScript(textContent: String, textMd5: String, type: ShareScriptType) =
        (service.createScriptShare(ShareScriptRequest(textContent, textMd5, type)) as? SuccessResult5<ShareScriptResponse>)?.value?.shareId

    suspend fun fetchByList(list: List<String>) = service.createVideoBackgroundReplacementBatch(BatchVideoBackgroundTasksRequest(list))

    suspend fun postMapRequest(map: LinkedHashMap<String, Any>) = service.createBatchTasks(BatchTasksRequest(map))

    suspend fun fetchItemList(): Any? = (service.claimUserCoupon() as? SuccessResult5<*>)?.value

    suspend fun forwardRequest(request: TalkingPhotoTaskCreateRequest) = service.createTalkingPhotoTask(request)

    /**
     * A non-success result gives null, not an empty list. Coupons whose isExpired is null are
     * dropped along with expired ones, since only an exact false passes.
     */
    suspend fun fetchUnreadItems(): List<CouponResponse>? {
        val result = service.getUserCoupons()

        return if (result is SuccessResult5) {
            result.value.filter {
                it.isExpired == false
            }
        } else null
    }

    /**
     * Config requests run one at a time in template order, so N templates cost N+1 calls, and the
     * first failure aborts the whole list.
     */
    suspend fun resolveNames(): List<String> {
        val arProjectTemplateList = service.getArProjectTemplates()

        return arProjectTemplateList.map {
            service.getArProjectTemplateConfig(it.pid)
        }
    }

    /**
     * Falls back to an empty list both on a non-success result and when the value is not a List.
     */
    suspend fun fetchSecondaryList(): List<*> = (service.getAvatars(2) as? SuccessResult5<*>)?.value as? List<*> ?: ArrayList<Any>()

    /**
     * If the loader yields null, ErrorThrowers.throwIOException gets the banner type in its
     * message, and null is returned if that call comes back.
     */
    suspend fun fetchBannersByType(bannerType: BannerType, list: List<String>): MutableList<BannerConfig>? {
        return InAppConfigManager.fetchConfigs(listOf(bannerType.value), BannerConfig.serializer(), list)?.filter { it.isForAndroid() }?.toMutableList() ?:
                run {
                    ErrorThrowers.throwIOException("in_app_configs 取数失败 types=${bannerType.value}")

                    null
                }
    }

    suspend fun fetchBannerItems(): List<*> = (service.getSysCanvases() as? SuccessResult5<*>)?.value as? List<*> ?: ArrayList<Any>()

    suspend fun fetchDetail(): AudioBuffer? = (service.getObjectStoreToken() as? SuccessResult5)?.value

    /**
     * The two leading fields are left as empty strings; only the filtered page list carries data.
     */
    suspend fun fetchPromotionPages(): PromotionResponse {
        val promotionPageList = InAppConfigManager.loadConfigs(DialogIds.expiredVipExcitationIds, PromotionPage.serializer()).filter { it.supportsAndroid() }

        return PromotionResponse("", "", promotionPageList)
    }

    suspend fun fetchMainList(): List<*> = (service.getSysFonts() as? SuccessResult5<*>)?.value as? List<*> ?: ArrayList<Any>()

    suspend fun fetchServiceResult() = service.getOssToken()

    suspend fun fetchListItems(): List<*> = (service.getAvatarSpeakerConfigs() as? SuccessResult5<*>)?.value as? List<*> ?: ArrayList<Any>()

    /**
     * Null when data is null or empty.
     */
    suspend fun fetchFirstLink(): String? = service.getAppIconConfigs().data?.firstOrNull()?.icon

    suspend fun fetchOptionalList(): List<*> = (service.getProjectLabels() as? SuccessResult5<*>)?.value as? List<*> ?: emptyList<Any>()

    suspend fun fetchFilteredPromotions(): PromotionResponse {
        val promotionPageList = InAppConfigManager.loadConfigs(DialogIds.emptyDialogIds, PromotionPage.serializer()).filter { it.supportsAndroid() }

        return PromotionResponse("", "", promotionPageList)
    }

    suspend fun findFirstEnabled(): BannerConfig? = InAppConfigManager.loadConfigs(DialogIds.referralDialogIds, BannerConfig.serializer()).find {
        it.isForAndroid()
    }

    /**
     * Body "" or "{}" gives an EmptyResponse error, and a payload that fails to parse gives a
     * CorruptedResponse error carrying the parser message. An ApiError is passed through
     * unchanged; any other result type is reported and mapped to null.
     */
    suspend fun parseJsonResponse(secret_id: String): ApiResult<*>? {
        return when (val result = service.getSecret(secret_id)) {
            is SuccessResult5 -> {
                val rawJson = result.value

                if (rawJson.isNotEmpty() && rawJson != "{}") {
                    // Created before parsing so that either catch branch can copy the failure
                    // message into it.
                    val parseException = AuthError(AuthErrorType.CorruptedResponse, null)

                    // Both catch branches log the failure and leave secretResponse null, which
                    // selects the error branch below.
                    val secretResponse: SecretKeyResponse? = try {
                        DateSerializerModule.lazyDefaultValue.b(SecretKeyResponse.serializer(), rawJson)
                    } catch (e: z2c) {
                        Logger5.error(LogCategory.Network, "Error parse json payload:$e")

                        parseException.message = e.message

                        null
                    } catch(e: IllegalArgumentException) {
                        Logger5.error(LogCategory.Network, "Error parse json payload:$e")

                        parseException.message = e.message

                        null
                    }

                    if (secretResponse != null) {
                        SuccessResult5(secretResponse)
                    }
                    else ApiError(parseException)
                }
                else ApiError(AuthError(AuthErrorType.EmptyResponse, null))
            }

            is ApiError -> result

            else -> {
                InsetsApplier.throwUnexpectedResponse(result)

                null
            }
        }
    }

    /**
     * Takes the first grayscale entry without any platform check.
     */
    suspend fun fetchFirstItem(): GreyscaleBannerConfig? = InAppConfigManager.loadConfigs(DialogIds.grayscaleAllowanceDialogIds, GreyscaleBannerConfig.serializer()).firstOrNull()

    /**
     * An entry qualifies only if routeType is not 0, its platforms list is empty or contains
     * "android" in any letter case, and it has at least one item id.
     */
    suspend fun findFirstValidEntry(): PendingRouteState? {
        return InAppConfigManager.loadConfigs(DialogIds.vipBenefitIds, PendingRouteState.serializer()).find {
            it.routeType != 0 &&
                    (it.platforms().isEmpty() || it.platforms().any { it.equals("android", true) }) &&
                    it.content?.itemIds?.isNotEmpty() == true
        }
    }

    /**
     * Returns the first entry for which isActive holds, or null.
     */
    suspend fun findFirstAvailable(): BannerConfig? = InAppConfigManager.loadConfigs(DialogIds.upgradeVipTipsIds, BannerConfig.serializer()).firstOrNull {
        it.isActive()
    }

    /**
     * Same fallback as the other list getters: an empty list on failure or when the value is not a
     * List.
     */
    suspend fun fetchPairList(location: String, category: String) = (service.getBackgrounds(location, category) as? SuccessResult5)?.value as? List<*> ?: ArrayList<Any>()

    /**
     * Text of the first supported item, or null when the call fails or the list is empty.
     */
    suspend fun fetchFirstCode() = (service.getSpeechToTextSupports() as? SuccessResult5<CloudSpeechToTextSupportResponse>)?.value?.items?.firstOrNull()?.text

    companion object {
        val logCategory = LogCategory.Network

        /**
         * Returns null, logging why, when serverPid is empty or the file is missing; otherwise
         * pairs a Content-Disposition header with the file body.
         */
        fun createFilePart(file: File, serverPid: String): DataPair? {
            if (serverPid.isEmpty()) {
                Logger5.error(logCategory, "server PID is empty!")

                return null
            }

            if (file.exists() == false) {
                Logger5.warn(logCategory, "File %s doesn't exist!", file.absolutePath)

                return null
            }

            val requestBody = ContentBody(
                CharsetMediaType,
                file,
                0
            )

            // The field name "file" and the file's name each pass through
            // JsonParser.formatToNodePath before being appended.
            val contentDisposition = buildString {
                append("form-data; name=")

                JsonParser.formatToNodePath(this, "file")

                val filename = file.name

                if (filename != null) {
                    append("; filename=")

                    JsonParser.formatToNodePath(this, filename)
                }
            }

            val headersBuilder = HeadersBuilder(2)

            headersBuilder.addHeader("Content-Disposition", contentDisposition)

            val headers = headersBuilder.build()

            // A part must not set Content-Type or Content-Length itself, so the presence of either
            // makes the method log it and return null.
            return if (headers["Content-Type"] == null) {
                if (headers["Content-Length"] == null) {
                    DataPair(headers, requestBody)
                }
                else {
                    Logger3.error("Unexpected header: Content-Length")

                    null
                }
            }
            else {
                Logger3.error("Unexpected header: Content-Type")

                null
            }
        }
    }
}
