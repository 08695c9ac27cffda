/*
 * Wraps HTTP calls to an AI text-completion service for revision scripts: patching, fetching
 * detail or summary, listing, adopting, deleting, reading quota, and turning streamed SSE frames
 * into domain events. Every URL starts from `base`, and v1 endpoints are reached by stripping the
 * v2 suffix off it again. Single-object reads go through getDecoded, then getAuthorized, then
 * checkSuccess; they log up to 500 characters of the body and unwrap an optional `data` envelope
 * before decoding. Non-2xx responses throw from checkSuccess, while deleteScript only logs its
 * status. Detail text is chosen by pickTitle and then cleaned by formatByType, both according to
 * the script type.
 */
package unnamed

import unnamed.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class AiRevisionClient(
    val httpClient: HttpClient,
    aiBaseUrl: String,
    val log: (String) -> Unit,
) {
    /**
     * Shares the companion's lenient format, so extra response keys and loosely quoted JSON do not
     * fail decoding.
     */
    val json: Json = jsonFormat
    /**
     * Trailing slashes are trimmed first, so a base of `api/` or `api` both become
     * `api/v2/ai_text_completions`.
     */
    val base = aiBaseUrl.trimEnd('/') + "/v2/ai_text_completions"

    suspend fun updateScript(
        scriptId: String,
        imageJson: String?,
        text: String?,
        bearerToken: String,
    ): PatchResult {
        // Fails with IllegalArgumentException before any request when both fields are null; either
        // one alone may be null and is passed to the DTO as is.
        require(imageJson != null || text != null) { "PATCH needs body or title" }
        val url = "$base/scripts/$scriptId"
        val resp = httpClient.patch(url) {
            bearerAuth(bearerToken)
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(PatchRequestDto.serializer(), PatchRequestDto(imageJson = imageJson, text = text)))
        }
        // Must run before body() so that an error response throws instead of being decoded as a
        // PatchResultDto.
        checkSuccess(resp)
        val dto = resp.body<PatchResultDto>()
        return PatchResult(dto.id, dto.updatedAt)
    }

    /** `GET /v1/ai_revision_scripts/{id}` : compatible with old structure and envelope with `data`. */
    suspend fun getScriptSummary(
        scriptId: String,
        bearerToken: String,
    ): ScriptDetail {
        // Undoes the suffix appended in `base`, leaving the host root for v1 paths.
        val v1Base = base.removeSuffix("/v2/ai_text_completions")
        val url = "$v1Base/v1/ai_revision_scripts/$scriptId"
        // The envelope unwrap in getDecoded lets both the bare and the `data`-wrapped shapes
        // decode with the same serializer.
        val dto = getDecoded(url, bearerToken, LegacyScriptDetailDto.serializer())
        // Only four candidates here, since the legacy DTO has no `result` field.
        val cleanedVideoScript = formatByType(
            dto.type, pickTitle(dto.type, dto.videoScript, dto.content, dto.text, dto.body),
        )
        // The legacy shape carries no lock, hint, job or count data, so fixed defaults fill them,
        // and createdAt reuses updatedAt.
        return ScriptDetail(id = dto.id, type = dto.type, title = dto.title, locked = false, hint = "", pendingJobId = "",
            videoScript = cleanedVideoScript, adoptionCount = 0, charCount = 0, createdAt = dto.updatedAt, updatedAt = dto.updatedAt)
    }

    suspend fun deleteScript(
        id: String,
        token: String,
    ) {
        val url = base.removeSuffix("/v2/ai_text_completions") + "/v1/ai_revision_scripts/" + id
        // runCatching turns any exception into -1, so this call never throws; a non-2xx status is
        // logged but not checked.
        val status = runCatching { httpClient.delete(url) { bearerAuth(token) }.status.value }.getOrDefault(-1)
        log("DELETE /v1/ai_revision_scripts/$id -> $status")
    }

    /** `POST /v2/ai_text_completions/scripts/{id}/adopt`. */
    suspend fun adoptScript(
        id: String,
        alignedImageJson: CopyKind,
        bearerToken: String,
    ): AdoptOutcome {
        val url = "$base/scripts/$id/adopt"
        val resp = httpClient.post(url) {
            bearerAuth(bearerToken)
            contentType(ContentType.Application.Json)
            // Sends the wrapped `value` of the CopyKind, not the CopyKind itself.
            setBody(
                json.encodeToString(
                    AdoptRequestDto.serializer(),
                    AdoptRequestDto(aligned_image_json = alignedImageJson.value)))
        }
        checkSuccess(resp)
        val dto = resp.body<AdoptResultDto>()
        return AdoptOutcome(adopted = dto.adopted, adoptionCount = dto.adoption_count, trigger_paywall = dto.trigger_paywall, )
    }

    /**
     * `GET /v2/ai_text_completions/scripts/{id}` : script detail; the text field is picked and cleaned by type.
     */
    suspend fun getScriptDetail(
        id: String,
        bearerToken: String,
    ): ScriptDetail {
        val url = "$base/scripts/$id"
        val dto = getDecoded(url, bearerToken, ScriptDetailDto.serializer())
        // Argument order sets priority for non-super_topic types: videoScript, then content, text,
        // body, and lastly result.
        val cleanedVideoScript = formatByType(
            dto.type, pickTitle(dto.type, dto.videoScript, dto.content, dto.text, dto.body, dto.result),
        )
        return ScriptDetail(
            id = dto.id,
            type = dto.type,
            title = dto.title,
            locked = dto.locked,
            hint = dto.hint,
            pendingJobId = dto.pendingJobId,
            videoScript = cleanedVideoScript,
            adoptionCount = dto.adoptionCount,
            charCount = dto.charCount,
            createdAt = dto.createdAt,
            updatedAt = dto.updatedAt
        )
    }

    /** `GET /v2/ai_text_completions/quota`. */
    suspend fun getQuota(
        bearerToken: String,
    ): QuotaResponse {
        val url = base + "/quota"
        // Fields are copied one-to-one; no defaults or derivation happen here.
        val quotaPayload = getDecoded(url, bearerToken, QuotaPayload.serializer())
        return QuotaResponse(
            id = quotaPayload.id,
            flag = quotaPayload.flag,
            type = quotaPayload.type,
            textInput = quotaPayload.textInput,
            hint = quotaPayload.hint,
            videoScript = quotaPayload.videoScript,
            adoptionCount = quotaPayload.adoptionCount,
            chatUsed = quotaPayload.chatUsed,
            chatCap = quotaPayload.chatCap,
            chatRemaining = quotaPayload.chatRemaining,
            sevenDayBilingual = quotaPayload.sevenDayBilingual,
            pendingJobId = quotaPayload.pendingJobId,
        )
    }

    /** `GET /v2/ai_text_completions/scripts` script list. */
    suspend fun listScripts(
        currPage: Int,
        pageSize: Int,
        bearerToken: String,
        cursor: String?,
    ): V2ScriptPage {
        val url = base + "/scripts"
        // Reads the raw body itself rather than using getDecoded, because the payload may be a
        // bare array that needs wrapping.
        val resp = httpClient.get(url) {
            bearerAuth(bearerToken)
            parameter("curr_page", currPage)
            parameter("page_size", pageSize)
            // A null or blank cursor is left out, so paging then relies on curr_page alone.
            if (!cursor.isNullOrBlank()) {
                parameter("cursor", cursor)
            }
        }
        checkSuccess(resp)
        val body = resp.bodyAsText()
        log("GET /scripts <- ${body.take(500)}")
        var el: JsonElement = json.parseToJsonElement(body)
        // Only an object with a top-level `data` key is unwrapped; any other shape is decoded as
        // it stands.
        if (el is JsonObject && "data" in el) {
            el = el.getValue("data")
        }
        // The payload is either a bare array of rows or a page object.
        val page = if (el is JsonArray) {
            // A bare array becomes `items`, and every other page field keeps its DTO default.
            ScriptPageDto(items = json.decodeFromJsonElement(ListSerializer(ScriptRowDto.serializer()), el))
        } else {
            json.decodeFromJsonElement(ScriptPageDto.serializer(), el)
        }
        // Prefer items; fall back to records when items is empty.
        val listSource = page.items.ifEmpty { page.records }
        return V2ScriptPage(rows = listSource.map {
            // A blank title falls back to the row's hint.
            val title = it.title.ifBlank { it.hint }
            // A positive created_at wins; for example, created_at 0 and updated_at 1700 gives
            // 1700.
            val updated = if (it.created_at > 0L) it.created_at else it.updated_at
            V2ScriptRow(
                id = it.id, type = it.type, title = title, status = it.status, updatedAt = updated, )
        }, hasMore = page.hasMore, nextCursor = page.next_cursor, )
    }

    /**
     * Shared GET path: authorization and status check, then logging, then envelope unwrap, then
     * decoding with the given serializer.
     */
    suspend fun <T> getDecoded(
        url: String,
        bearerToken: String,
        ser: KSerializer<T>,
    ): T {
        val resp = getAuthorized(url, bearerToken)
        val body = resp.bodyAsText()
        // Strips `base` so that v2 paths log as relative; v1 URLs do not start with `base` and are
        // logged in full.
        log("GET ${url.removePrefix(base)} <- ${body.take(500)}")
        var el: JsonElement = json.parseToJsonElement(body)
        if (el is JsonObject && "data" in el) {
            el = el.getValue("data")
        }
        return json.decodeFromJsonElement(ser, el)
    }

    suspend fun getAuthorized(url: String, token: String,): HttpResponse {
        val resp = httpClient.get(url) {
            bearerAuth(token)
        }
        checkSuccess(resp)
        return resp
    }

    /**
     * isSuccess covers 200–299. The log line holds the method and encoded path with no query, and
     * error() then throws IllegalStateException.
     */
    fun checkSuccess(resp: HttpResponse) {
        if (!resp.status.isSuccess()) {
            val path = resp.call.request.url.encodedPath
            val message = "${resp.call.request.method.value} $path -> ${resp.status.value}"
            log(message)
            error("HTTP ${resp.status.value} for $path")
        }
    }

    /** Parses an SSE frame into a domain event; unknown events return `null`. */
    fun parseEvent(frame: SseFrame,): BlockState? {
        return when (frame.event) {
            "title" -> Title2(
                json.decodeFromString(TitleDataDto.serializer(), frame.data).text, )

            "delta" -> {
                val piece = json.decodeFromString(DeltaDataDto.serializer(), frame.data)
                // The substring match is case-sensitive, and any seg without `idea`, including an
                // empty one, goes to BODY.
                val target = if (piece.seg.contains("idea")) TextModel.IDEA else TextModel.BODY
                TextDelta(target, piece.text)
            }

            "done" -> {
                val done = json.decodeFromString(DoneDataDto.serializer(), frame.data)
                ScriptDoneEvent(
                    id = done.id, type = done.type, status = done.status, charCount = done.charCount, title = done.title, hint = done.hint, createdAt = done.createdAt, promptTokens = done.usage.prompt_tokens, completionTokens = done.usage.completion_tokens, )
            }

            "error" -> {
                val err = json.decodeFromString(ErrorDataDto.serializer(), frame.data)
                // Codes are lowercased first, so `RATE_LIMIT` matches. Here `config` maps to
                // SYSTEM, `timeout` to NETWORK, and both validation spellings to one category;
                // unknown or empty codes map to MODEL.
                val category = when (err.code.lowercase()) {
                    "rate_limit" -> ErrorCategory.RATE_LIMIT
                    "config" -> ErrorCategory.SYSTEM
                    "timeout" -> ErrorCategory.NETWORK
                    "safety" -> ErrorCategory.SAFETY
                    "system" -> ErrorCategory.SYSTEM
                    "request_validation" -> ErrorCategory.REQUEST_VALIDATION
                    "validation" -> ErrorCategory.REQUEST_VALIDATION
                    "auth" -> ErrorCategory.AUTH
                    "quota" -> ErrorCategory.QUOTA
                    "network" -> ErrorCategory.NETWORK
                    else -> ErrorCategory.MODEL
                }
                // A blank message becomes a fixed fallback text. The details list plus the
                // optional single detail, with duplicates removed, fills its placeholders.
                Failure2(category, Strings.fillPlaceholder(err.message.ifBlank { "生成失败，请重试" }, (err.details + listOfNotNull(err.detail)).distinct()), )
            }

            else -> null
        }
    }

    companion object {
        /**
         * ignoreUnknownKeys lets DTOs declare only the fields they read.
         */
        val jsonFormat: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        /**
         * Cleans the text by type: `super_topic` (ignoring case, `_` and `-`) applies `parseAndClean`, others `cleanMarkdown`.
         */
        fun formatByType(type: String, raw: String): String {
            // Normalises the type, so `Super-Topic `, `super_topic` and `SUPERTOPIC` all become
            // `supertopic`.
            val mode = type.trim().lowercase().replace("_", "").replace("-", "")
            return when (mode) {
                "supertopic" -> ContentTextExtractor.parseAndClean(raw)
                else -> ContentTextExtractor.cleanMarkdown(raw)
            }
        }

        /** Selects the first non-blank field, or the longest non-blank one for super_topic; "" when none. */
        fun pickTitle(type: String, vararg fields: String): String {
            // Blank fields are dropped first. For fields "", "ab" and "abcd", super_topic gives
            // "abcd" and other types give "ab"; on a length tie, maxByOrNull keeps the earlier
            // field.
            val nonBlank = fields.filter { it.isNotBlank() }
            val mode = type.trim().lowercase().replace("_", "").replace("-", "")
            return if (mode == "supertopic") nonBlank.maxByOrNull { it.length } ?: ""
            else nonBlank.firstOrNull().orEmpty()
        }
    }
}
