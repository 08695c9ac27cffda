/*
 * Calls the in-app config endpoints through apiService and turns each response into a plain
 * result. fetchConfigs and loadConfigs request items by comma-joined types and decode the body
 * with parseItems. claimConfig maps the claim outcome to a MarkResult, and reportShown posts the
 * shown types. Exceptions from the API calls are caught with runCatching and logged instead of
 * being thrown. A failed fetch returns null, a successful fetch with an empty or unparsable body
 * returns an empty list, and loadConfigs merges both cases into an empty list.
 */
package unnamed

import kotlinx.serialization.KSerializer

/**
 * In-app config 拉取、领取与展示上报的协议实现，负责报文解析与错误分类。
 */
internal object InAppConfigManager {

    /**
     * Every log line in this object uses this category.
     */
    private val popupType = LogCategory.Popup

    /**
     * 解析 in-app 配置报文；空串视为无下发（返回空），解析异常记录日志并降级为空。
     * 先解析 InAppConfigsResponse 外层再取 dialogs，取不到字段时默认空・解析失败统一吞掉。
     * [itemSerializer] 为单条配置的序列化器。
     */
    fun <T> parseItems(itemSerializer: KSerializer<T>, body: String): List<T> {
        // A body made only of whitespace also counts as blank, so it is neither decoded nor
        // logged.
        if (body.isBlank()) return emptyList()
        return runCatching {
            JsonHolder.json.decodeFromString(InAppConfigsResponse.serializer(itemSerializer), body).dialogs ?: emptyList()
        }.getOrElse { e ->
            Logger.v(popupType, "[InAppConfig] 报文解析失败: %s", e.toString())
            emptyList()
        }
    }

    /** 拉取 config（不带 user_tags）；失败或无 config 时返回空列表。 */
    suspend fun <T> loadConfigs(types: List<String>, itemSerializer: KSerializer<T>): List<T> =
        fetchConfigs(types, itemSerializer, emptyList()) ?: emptyList()

    /**
     * 根据 [types] 从服务端拉取 in-app 配置，[types] 以 "," 拼接后随请求发送。
     * [userTags] 作为 user_tags 参数随请求发送；[itemSerializer] 为单条配置的序列化器。
     * 失败或异常时返回 null。
     */
    suspend fun <T> fetchConfigs(types: List<String>, itemSerializer: KSerializer<T>, userTags: List<String>): List<T>? {
        // For example, types ["a", "b"] are sent as "a,b".
        val typesParam = types.joinToString(",")
        Logger.e(popupType, "[InAppConfig] 取数 types=%s user_tags=%s", typesParam, userTags)
        return when (
            val r = runCatching { apiService.getInAppConfigs(types = typesParam, userTags = userTags) }
                .getOrElse { e ->
                    // 异常不外抛，记录日志后返回 null。
                    Logger.v(popupType, "[InAppConfig] 取数异常 types=%s: %s", typesParam, e.toString())
                    // getOrElse is inline, so this return exits fetchConfigs itself and the when
                    // below is skipped.
                    return null
                }
        ) {
            is SuccessResult -> {
                // A success whose body fails to parse still yields an empty list rather than null,
                // so null from this function means the request threw or did not succeed.
                val list = parseItems(itemSerializer, r.data)
                Logger.e(popupType, "[InAppConfig] 取数成功 types=%s 解析出 %d 条", typesParam, list.size)
                list
            }
            else -> {
                // Any result that is not a SuccessResult, including an ApiError, is logged and
                // returned as null.
                Logger.v(popupType, "[InAppConfig] 取数失败 types=%s: %s", typesParam, r.toString())
                null
            }
        }
    }

    /** 领取 [configId] 对应的配置，并将结果分类为 MarkResult。 */
    suspend fun claimConfig(configId: String): MarkResult {
        Logger.e(popupType, "[InAppConfig] 领取 config_id=%s", configId)
        return when (
            val r = runCatching { apiService.interactInAppConfig(configId = configId) }
                .getOrElse { e ->
                    // 网络异常计入 NetworkFailure，不抛出。
                    Logger.v(popupType, "[InAppConfig] 领取异常 config_id=%s: %s", configId, e.toString())
                    // As in fetchConfigs, this return exits claimConfig directly from inside the
                    // inline getOrElse.
                    return MarkResult.NetworkFailure
                }
        ) {
            is SuccessResult -> when (r.data.status) {
                "succeeded" -> {
                    Logger.e(popupType, "[InAppConfig] 领取成功 config_id=%s", configId)
                    MarkResult.Succeeded
                }
                "failed" -> {
                    Logger.v(popupType, "[InAppConfig] 领取落败（并发）config_id=%s", configId)
                    // A "failed" status means a concurrent claim won, so the outcome is Retryable
                    // rather than final.
                    MarkResult.Retryable
                }
                "skipped" -> {
                    Logger.e(popupType, "[InAppConfig] 领取跳过（已领过）config_id=%s", configId)
                    MarkResult.AlreadyConsumed
                }
                else -> {
                    Logger.v(popupType, "[InAppConfig] 领取 status 未知 config_id=%s status=%s", configId, r.data.status)
                    // An unrecognized status is handled the same way as a lost concurrent claim.
                    MarkResult.Retryable
                }
            }
            is ApiError -> when (r.error.code) {
                // Codes 1001 and 404 mean the resource no longer exists, which is handled as
                // already consumed.
                1001, 404 -> {
                    // 资源不存在时按已消耗处理。
                    Logger.e(popupType, "[InAppConfig] 领取遇资源不存在，按已消耗处理 config_id=%s", configId)
                    MarkResult.AlreadyConsumed
                }
                1032, 500 -> {
                    Logger.v(popupType, "[InAppConfig] 领取遇服务端错误，静默处理 config_id=%s: %s", configId, r.error.toString())
                    // Codes 1032 and 500 get their own outcome, kept separate from NetworkFailure.
                    MarkResult.TransientServerFailure
                }
                400, 3, 12, 401 -> {
                    // 调用自身问题：仅记录日志，不抛出。
                    Logger.v(popupType, "[InAppConfig] 领取调用错误 config_id=%s: %s", configId, r.error.toString())
                    // Codes 400, 3, 12 and 401 are treated as problems with the call itself.
                    MarkResult.CallError
                }
                else -> {
                    Logger.v(popupType, "[InAppConfig] 领取失败 config_id=%s: %s", configId, r.error.toString())
                    // Any other error code falls back to NetworkFailure, the same outcome as a
                    // thrown exception.
                    MarkResult.NetworkFailure
                }
            }
            else -> {
                Logger.v(popupType, "[InAppConfig] 领取结果无法判定 config_id=%s: %s", configId, r.toString())
                // A result that is neither a SuccessResult nor an ApiError also becomes
                // NetworkFailure.
                MarkResult.NetworkFailure
            }
        }
    }

    /** 展示阶段上报；[types] 为空时不上报。失败与异常只进日志，返回 null。 */
    suspend fun reportShown(types: List<String>): InAppConfigDisplayResponse? {
        // An empty list skips both the request and the log line.
        if (types.isEmpty()) return null
        Logger.e(popupType, "[InAppConfig] 展示上报 types=%s", types.toString())
        return when (
            val r = runCatching { apiService.getInAppConfigDisplay(InAppConfigDisplayRequest(types = types)) }
                .getOrElse { e ->
                    Logger.v(popupType, "[InAppConfig] 展示上报异常 types=%s: %s", types.toString(), e.toString())
                    return null
                }
        ) {
            is SuccessResult -> {
                Logger.e(popupType, "[InAppConfig] 展示上报成功 types=%s actions=%s", types.toString(), r.data.actions.toString())
                // Returns the whole response body, not only the actions that were logged.
                r.data
            }
            else -> {
                Logger.v(popupType, "[InAppConfig] 展示上报失败 types=%s: %s", types.toString(), r.toString())
                null
            }
        }
    }

}
