/*
 * Serves script history by combining a local store with a paged remote HTTP endpoint, behind the
 * TakeableSource operations. Every remote read goes through fetchPage, which keeps non-empty pages
 * in pageCache, keyed by page number and page size. Lookups check the local store first, then
 * every cached page, then a fresh first page of 50 rows. Remote rows become scripts or history
 * entries: the text type picks one of three cleaners, and a created-at value in several formats is
 * turned into epoch milliseconds. Deletes go to the local store, then to the server, then to the
 * cached pages; chunk requests and saves go only to the local store.
 */
package unnamed

import unnamed.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import unnamed.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonPrimitive

/**
 * 历史脚本数据仓库：远端 /v1/ai_revision_scripts 分页接口 + 本地来源。
 */
class ScriptRepository(
    private val client: HttpClient,
    private val tokenProvider: suspend () -> String?,
    private val remoteSource: InMemoryMessageStore,
    private val baseUrl: String
) : TakeableSource {

    private val json = AssetUtils.createJson(ValueConverter(1.toByte()))

    // 分页缓存（按页号和页大小）
    private val pageCache = mutableMapOf<Pair<Int, Int>, List<Row>>()

    override suspend fun lookupByKey(key: String): GeneratedScript? {
        // 先查本地来源
        val fromQueue = remoteSource.lookupByKey(key)
        // A local match wins, so a remote row with the same id is never used here.
        if (fromQueue != null) return fromQueue
        // 兜底：在全历史缓存中找，找不到则拉取第一页再找
        val hit = pageCache.values.flatten().find { it.scriptId == key }
            ?: run {
                // The fetch runs only when no cached page holds the key, and it looks only at page
                // 1 with size 50, so an older script that sits on a later page is not found.
                fetchPage(1, 50).find { it.scriptId == key }
            }
        hit ?: return null
        // The body cleaner follows the same order as in toTopicItem: the supertopic type comes
        // first, then any other labelled type, then markdown cleanup for everything else.
        val body = if (isSupertopic(hit.textType)) {
            ContentTextExtractor.parseAndClean(hit.output)
        } else if (typeLabel(hit) != null) {
            ContentTextExtractor.toPlainText(hit.output)
        } else {
            ContentTextExtractor.cleanMarkdown(hit.output)
        }
        return GeneratedScript(
            scriptId = hit.scriptId,
            taskType = resolveKind(hit),
            title = MiscHelper.normalizeTitle("", body, typeLabel(hit) != null, false),
            idea = "",
            body = body,
            meta = null,
            legacyTypeLabel = typeLabel(hit)
        )
    }

    override suspend fun requestChunk(script: GeneratedScript, offset: Long) {
        remoteSource.requestChunk(script, offset)
    }

    override suspend fun removeByKey(key: String) {
        remoteSource.removeByKey(key)
        // With no token the method returns here, so the cached pages are not pruned and the
        // removed row can still be found through the cache.
        val token = tokenProvider() ?: return
        try {
            HttpStatement(HttpRequestBuilder().apply {
                method = HttpMethod.Delete
                url.takeFrom("$baseUrl/v1/ai_revision_scripts/$key")
                headers.append("Authorization", "Bearer $token")
                method = HttpMethod.Delete
            }, client).execute()
        } catch (e: Throwable) {
            // 后端删除失败不影响本地删除
        }
        // Pruning runs whether the remote delete succeeded or not. It copies the keys first so
        // that the map can be written while the loop runs.
        pageCache.keys.toList().forEach { page ->
            pageCache[page] = (pageCache[page] ?: emptyList()).filter { it.scriptId != key }
        }
    }

    override suspend fun saveEntry(scriptId: String, title: String, updatedAtEpochMs: Long) =
        remoteSource.saveEntry(scriptId, title, updatedAtEpochMs)

    /**
     * 远端首页历史与本地来源的条目合并后排序
     */
    override suspend fun loadAll(): List<HistoryEntry> {
        // Uses the same page 1, size 50 as lookupByKey, so one fetch can serve both.
        val remotePage = fetchPage(1, 50).map { it.toTopicItem() }
        val remoteEntries = remoteSource.loadAll()
        // 只补上本地来源中尚未包含的远端条目
        val localNew = remotePage.filter { local -> remoteEntries.none { it.scriptId == local.scriptId } }
        return (remoteEntries + localNew).sortedWith(DensityComparator())
    }

    override suspend fun loadPage(page: Int, size: Int): List<HistoryEntry> =
        fetchPage(page, size).map { it.toTopicItem() }

    // ==================== 内部 ====================

    private suspend fun fetchPage(page: Int, size: Int): List<Row> {
        // The cache is checked before the token, so a cached page is still returned after the
        // token becomes unavailable.
        pageCache[page to size]?.let { return it }
        val token = tokenProvider() ?: return emptyList()
        val rows = try {
            val resp = HttpStatement(HttpRequestBuilder().apply {
                url.takeFrom("$baseUrl/v1/ai_revision_scripts")
                headers.append("Authorization", "Bearer $token")
                parameter("curr_page", page)
                parameter("page_size", size)
                method = HttpMethod.Get
            }, client).execute()
            val bodyText = resp.bodyAsText(Charsets.UTF_8)
            // 先按裸数组解析，失败再按 Envelope 解析
            val listFallback = runCatching { json.decodeFromString(ListSerializer(Row.serializer()), bodyText) }.getOrNull()
            listFallback ?: json.decodeFromString(Envelope2.serializer(), bodyText).data ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
        // Only non-empty results are cached, so empty or failed pages are fetched again next time.
        // The cache is keyed by page and size, so a call with a different size fetches its own rows.
        if (rows.isNotEmpty()) pageCache[page to size] = rows
        return rows
    }

    private val timestampPattern =
        Regex("(\\d{4})-(\\d{2})-(\\d{2})[Tt ](\\d{2}):(\\d{2}):(\\d{2})(?:\\.\\d+)?(Z|z|[+-]\\d{2}:?\\d{2})?")

    /**
     * 把文本类型映射成中文标签。
     */
    private fun typeLabel(row: Row): String? = when (row.textType?.trim()?.lowercase()?.replace("_", "")?.replace("-", "")) {
        "supertopic" -> "超级选题"
        "catchytitle" -> "吸睛标题"
        "livestreamsales" -> "直播带货脚本"
        "industryscript" -> "行业专属脚本"
        "viralcopyanalysis" -> "爆款拆解"
        "viralcopyimitation" -> "爆款仿写"
        "goldenopening" -> "黄金开头"
        else -> null
    }

    /**
     * Unlike typeLabel, this keeps separators, which is why the hyphen and underscore spellings
     * are listed separately; any other or null type becomes REWRITE.
     */
    private fun resolveKind(row: Row): AccessMode {
        // AccessMode.REWRITE / WRITE 映射
        return when (row.textType?.trim()?.lowercase()) {
            "ai-writing", "write", "ai_writing", "writing" -> AccessMode.WRITE
            else -> AccessMode.REWRITE
        }
    }

    private fun isSupertopic(textType: String?): Boolean {
        val t = textType?.trim()?.lowercase()?.replace("_", "")?.replace("-", "")
        return t == "supertopic"
    }

    /**
     * 把接口行转换为历史条目。时间解析：
     *  - 纯数字 → epoch（毫秒或秒，按位数判断）
     *  - 小数 → 按秒换算为毫秒
     *  - ISO-8601 → 手动换算为 epoch ms
     *  - 解析不了 → 0L
     */
    private fun Row.toTopicItem(): HistoryEntry {
        val label = typeLabel(this)
        val cleaned = if (isSupertopic(textType))
            ContentTextExtractor.parseAndClean(output)
        else if (label != null)
            ContentTextExtractor.toPlainText(output)
        else
            ContentTextExtractor.cleanMarkdown(output)
        val preview = cleaned.split("\n").filter { it.isNotBlank() }.take(2).joinToString(" ")
        val kind = resolveKind(this)
        val derivedTitle = MiscHelper.normalizeTitle("", cleaned, label != null, false)
        // The preview is made of the first two non-blank lines joined by a space and cut to 60
        // characters plus an ellipsis.
        val capped = if (preview.length > 60) preview.substring(0, 60) + "…" else preview
        val raw = (createdAt as? JsonPrimitive)?.content?.trim().orEmpty()
        val ms = if (raw.isEmpty()) {
            0L
        } else {
            val numeric = raw.toLongOrNull()
            if (numeric != null) {
                // The digit count picks the unit: "1700000000" has 10 digits and is read as
                // seconds, giving 1700000000000 ms, while 13 or more digits are taken as
                // milliseconds already.
                if (raw.length < 13) numeric * 1000L else numeric
            } else {
                val asDouble = raw.toDoubleOrNull()
                // A decimal such as "1.5" is read as seconds and becomes 1500 ms.
                if (asDouble != null) {
                    (asDouble * 1000).toLong()
                } else {
                    // 匹配 ISO 时间戳，手动解析 → epoch ms
                    val m = timestampPattern.find(raw)
                    if (m != null) {
                        val (y, mo, d, h, mi, s, tzStr) = m.destructured
                        // The offset is in minutes: "+08:00" gives 8*60 = 480, and "-0530" gives
                        // -(300+30) = -330. It is subtracted to get UTC.
                        val tzOff = when {
                            tzStr.isEmpty() || tzStr == "Z" || tzStr == "z" -> 0
                            else -> {
                                val sign = if (tzStr.startsWith("-")) -1 else 1
                                val hm = tzStr.drop(1).replace(":", "")
                                val hh = hm.take(2).toInt() * 60
                                val mm = hm.drop(2).take(2).toInt()
                                sign * (hh + mm)
                            }
                        }
                        // 公历日期换算为自 1970-01-01 起的天数（days_from_civil）
                        var year = y.toInt()
                        var month = mo.toInt()
                        val day = d.toInt()
                        // January and February count as months of the year before, so that the
                        // leap day falls at the end of a March-based year.
                        if (month <= 2) year -= 1
                        val era = (if (year >= 0) year else year - 399) / 400
                        val yoe = (year - era * 400).toLong()
                        month = if (month > 2) month - 3 else month + 9
                        val doy = ((month * 153 + 2) / 5 + day - 1).toLong()
                        // Worked example for 2024-03-01: era 5, yoe 24, month index 0 and doy 0
                        // give 730485 + 8766 - 719468 = 19783 days since 1970-01-01.
                        val days = era * 146097L + (yoe / 4L + 365L * yoe - yoe / 100L + doy) - 719468L
                        val epoch = days * 86400L + h.toInt() * 3600L + mi.toInt() * 60L + s.toInt()
                        (epoch - tzOff * 60L) * 1000L
                    } else 0L
                }
            }
        }
        // legacyTypeLabel calls typeLabel again, and the result equals label.
        return HistoryEntry(
            scriptId = scriptId,
            taskType = kind,
            title = derivedTitle,
            preview = capped,
            updatedAtEpochMs = ms,
            legacyTypeLabel = typeLabel(this)
        )
    }
}
