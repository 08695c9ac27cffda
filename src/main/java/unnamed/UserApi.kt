/*
 * Wraps authenticated user endpoints and several admin config lookups as suspend calls that each
 * build a request from ScreenConfig.baseUrl() or a fixed address, send it through httpClient, read
 * the body as UTF-8 and hand it to parseEnvelope. parseEnvelope turns that body into a decoded
 * value, null, or an ApiException. Each public method then casts the result with as? and
 * substitutes a default object, an empty list or null when the cast fails. getWebConfigData,
 * getAppConfigData, getConfigDataListCompat and getEntryRewrite catch exceptions and fall back to
 * an empty list or the input path, while the other methods let ApiException reach the caller.
 */
package unnamed

import kotlin.reflect.typeOf

/**
 * httpClient is the only field, so calls share no state beyond it; every method passes it along
 * with its freshly built request.
 */
class UserApi(val httpClient: vt6) {

    suspend fun getUserCoupons(token: String): List<CouponV2> {
        val url = ScreenConfig.baseUrl() + "/v2/user_coupons"
        val request = qv6()
        u9e.b(request.a, url)
        // The token is placed after the Bearer prefix unmodified, so an empty token still yields a
        // header value of just the prefix, and any rejection arrives as an error that
        // parseEnvelope raises.
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        // A null payload or one that is not a list gives emptyList() instead of an error, but an
        // error status or a non-200 envelope code still throws.
        return parseEnvelope(rawBody, response, "/v2/user_coupons", al1(CouponV2.serializer(), 0)) as? List<CouponV2> ?: emptyList()
    }

    suspend fun getUserPoints(token: String): MinePointBalance {
        val url = ScreenConfig.baseUrl() + "/v1/user_benefits/point"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        // A missing payload becomes a default MinePointBalance(), so unlike getMembership this
        // never returns null.
        return parseEnvelope(rawBody, response, "/v1/user_benefits/point", MinePointBalance.serializer()) as? MinePointBalance ?: MinePointBalance()
    }

    suspend fun getUserMetaInfo(token: String): MineUserMeta {
        val url = ScreenConfig.baseUrl() + "/v1/auth/user/meta_info"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v1/auth/user/meta_info", MineUserMeta.serializer()) as? MineUserMeta ?: MineUserMeta()
    }

    suspend fun getMembership(token: String): Membership2? {
        val url = ScreenConfig.baseUrl() + "/v1/user_benefits/membership"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        // Returns null when data is absent or JSON null, so callers must handle a missing
        // membership.
        return parseEnvelope(rawBody, response, "/v1/user_benefits/membership", Membership2.serializer()) as? Membership2
    }

    suspend fun getReferralRelationships(token: String): ReferralRelationships {
        val url = ScreenConfig.baseUrl() + "/v1/user_referral_program/referral_relationships"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v1/user_referral_program/referral_relationships", ReferralRelationships.serializer()) as? ReferralRelationships ?: ReferralRelationships()
    }

    @Throws(ApiException::class)
    suspend fun getReferralRewards(token: String): ReferralRewards? {
        val url = ScreenConfig.baseUrl() + "/v1/user_referral_program/referral_rewards"
        val request = qv6()
        // This method and bindInvitationCode pass av6.c where the other token methods pass av6.b,
        // and here the response comes from kw6(request, httpClient) instead of vw2.e.
        request.b(av6.c)
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        request.b = av6.c
        val response = kw6(request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v1/user_referral_program/referral_rewards", ReferralRewards.serializer()) as? ReferralRewards
    }

    @Throws(ApiException::class)
    suspend fun getRecordDialogConfigs(token: String): List<RecordDialogConfig> {
        val url = ScreenConfig.baseUrl() + "/v1/banner_configs/record_dialog_configs"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        // Records are kept only if they pass the filter below; a record with active 1 whose
        // supportPlatform contains "web" survives, while one with active 0, or one lacking "web",
        // is dropped.
        return (parseEnvelope(rawBody, response, "/v1/banner_configs/record_dialog_configs", al1(RecordDialogConfig.serializer(), 0)) as? List<RecordDialogConfig>)
            .orEmpty()
            .filter { it.active != 0 && it.supportPlatform.contains("web") }
    }

    suspend fun getVipGroupConfigs(token: String): List<VipGroupConfig> {
        val url = ScreenConfig.baseUrl() + "/v1/banner_configs/vip_group_configs"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v1/banner_configs/vip_group_configs", al1(VipGroupConfig.serializer(), 0)) as? List<VipGroupConfig> ?: emptyList()
    }

    suspend fun getWechatBinding(token: String): WechatBindingStatus? {
        val url = ScreenConfig.baseUrl() + "/v2/users/me/wechat_binding"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v2/users/me/wechat_binding", WechatBindingStatus.serializer()) as? WechatBindingStatus
    }

    suspend fun fetchInvitationCodes(token: String): InvitationCode {
        val url = ScreenConfig.baseUrl() + "/v1/invitation_codes"
        val request = qv6()
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v1/invitation_codes", InvitationCode.serializer()) as? InvitationCode ?: InvitationCode()
    }

    @Throws(ApiException::class)
    suspend fun bindInvitationCode(token: String, code: String): InvitationCode {
        // Same path as fetchInvitationCodes, but this call carries an InvitationCodeRequest body
        // and uses av6.c.
        val url = ScreenConfig.baseUrl() + "/v1/invitation_codes"
        val request = qv6()
        request.b(av6.c)
        u9e.b(request.a, url)
        request.c.l("Authorization", "Bearer $token")
        krg.d(request, z04.a)
        request.d = InvitationCodeRequest(code)
        // If typeOf throws, r8e receives null for the type and only the InvitationCodeRequest
        // class describes the body.
        val bodyType = try {
            typeOf<InvitationCodeRequest>()
        } catch (e: Throwable) {
            null
        }
        request.a(r8e(InvitationCodeRequest::class, bodyType))
        val response = vw2.e(request, av6.c, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/v1/invitation_codes", InvitationCode.serializer()) as? InvitationCode ?: InvitationCode()
    }

    suspend fun getWebConfigData(): List<MineBannerConfig> {
        return try {
            val request = qv6()
            u9e.b(request.a, "https://admin.backend.example/api/common/data/PoRtw9Ti")
            // Staging builds ask the config service for the staging data set.
            if (JsonPrimitives.isStaging(ScreenConfig.baseUrl())) {
                t6g.d(request, "env", "staging")
            }
            request.b(av6.b)
            val response = kw6(request, httpClient).c()
            val rawBody = nrg.b(response, Charsets.UTF_8)
            parseEnvelope(rawBody, response, "/api/common/data/PoRtw9Ti", al1(MineBannerConfig.serializer(), 0)) as? List<MineBannerConfig> ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun getAppConfigData(): List<AppConfigItem> {
        return try {
            val request = qv6()
            u9e.b(request.a, "https://admin.backend.example/api/common/data/PyyNpd-d")
            if (JsonPrimitives.isStaging(ScreenConfig.baseUrl())) {
                t6g.d(request, "env", "staging")
            }
            request.b(av6.b)
            val response = kw6(request, httpClient).c()
            val rawBody = nrg.b(response, Charsets.UTF_8)
            parseEnvelope(rawBody, response, "/api/common/data/PyyNpd-d", al1(AppConfigItem.serializer(), 0)) as? List<AppConfigItem> ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Uses the same data id as getConfigDataListCompat but decodes ConfigDataItem and has no
     * catch, so ApiException and transport errors propagate to the caller.
     */
    suspend fun getConfigDataList(): List<ConfigDataItem> {
        val request = qv6()
        u9e.b(request.a, "https://admin.backend.example/api/common/data/1QOMcrQO")
        if (JsonPrimitives.isStaging(ScreenConfig.baseUrl())) {
            t6g.d(request, "env", "staging")
        }
        val response = vw2.e(request, av6.b, request, httpClient).c()
        val rawBody = nrg.b(response, Charsets.UTF_8)
        return parseEnvelope(rawBody, response, "/api/common/data/1QOMcrQO", al1(ConfigDataItem.serializer(), 0)) as? List<ConfigDataItem> ?: emptyList()
    }

    suspend fun getConfigDataListCompat(): List<ConfigDataEntry> {
        return try {
            val request = qv6()
            u9e.b(request.a, "https://admin.backend.example/api/common/data/1QOMcrQO")
            if (JsonPrimitives.isStaging(ScreenConfig.baseUrl())) {
                t6g.d(request, "env", "staging")
            }
            request.b(av6.b)
            val response = kw6(request, httpClient).c()
            val rawBody = nrg.b(response, Charsets.UTF_8)
            parseEnvelope(rawBody, response, "/api/common/data/1QOMcrQO", al1(ConfigDataEntry.serializer(), 0)) as? List<ConfigDataEntry> ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun getEntryRewrite(path: String, appVersion: String): String {
        // An empty appVersion returns the path unchanged before any request is built.
        if (appVersion.isEmpty()) return path
        return try {
            val url = ScreenConfig.baseUrl() + "/v1/group-join/entry-rewrites"
            val request = qv6()
            u9e.b(request.a, url)
            // Example: path "/join" with appVersion "1.2" passes both to t6g.d under the names
            // path and app_version; a reply whose data.path is "/join-v2" returns that, while an
            // empty or missing path returns "/join".
            t6g.d(request, "path", path)
            t6g.d(request, "app_version", appVersion)
            request.b(av6.b)
            val response = kw6(request, httpClient).c()
            val rawBody = nrg.b(response, Charsets.UTF_8)
            (parseEnvelope(rawBody, response, "/v1/group-join/entry-rewrites", EntryRewrite.serializer()) as? EntryRewrite)
                ?.path
                ?.takeIf { it.isNotEmpty() }
                ?: path
        } catch (e: Exception) {
            // Any failure, whether thrown by the request or by parseEnvelope, keeps the caller's
            // original path.
            path
        }
    }

    // Unwraps the {code, data, message} envelope when present and decodes the payload;
    // throws ApiException on an HTTP error or a non-200 envelope code.
    private fun parseEnvelope(raw: String, response: wv6, path: String, serializer: th7<*>): Any? {
        // Text that is not valid JSON becomes null instead of throwing; with an accepted status it
        // reaches the payload == null check and the method returns null.
        val root = runCatching { JsonPrimitives.json.e(raw) }.getOrNull()
        val obj = root as? kg7
        val code = obj?.get("code")?.let { rf7.f(rf7.h(it)) }
        // An object holding code but neither data nor message, such as {"code":5,"items":[]},
        // counts as a bare payload and is decoded whole rather than unwrapped.
        val hasEnvelope = obj != null && code != null &&
            (obj.containsKey("data") || obj.containsKey("message"))
        // Example: {"code":200,"data":{…}} with an accepted status decodes the data object, while
        // {"code":401,"message":"expired"} with the same status throws ApiException("expired")
        // because the envelope code overrides it.
        if (org_2.g(response.f()) && (!hasEnvelope || code == 200)) {
            val payload = if (hasEnvelope) obj?.get("data") else root
            // A gg7 payload is handled like a missing one, and callers then apply their own
            // default.
            if (payload == null || payload is gg7) return null
            return JsonPrimitives.json.a(serializer, payload)
        }
        val message = obj?.get("message")?.let { rf7.h(it) }?.takeIf { it !is gg7 }?.b()
        // Without a usable message the text names the path and response.f().a, e.g.
        // "/v1/invitation_codes request failed (HTTP 500)" when that value is 500.
        throw ApiException(message ?: "$path request failed (HTTP ${response.f().a})")
    }
}
