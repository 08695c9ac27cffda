/*
 * Builds authenticated HTTP calls against a base URL and turns their responses into Envelope
 * values or ShareFailureException errors. create wraps the request and text in a ChunkStreamer,
 * passing this gateway to it, and tags the result with byte 6. Both request methods join the base
 * URL and path, add a bearer Authorization header, run the call and pass the response to
 * parseResponse. parseResponse checks the status before it converts the body. The companion
 * helpers raise model and safety failures from results that have already been parsed.
 */
package unnamed

import kotlin.reflect.typeOf

class LegacyAiCopyGateway(
    val client: HttpClient,
    val baseUrl: String
) : Factory {

    override fun create(request: GenerationRequest, text: String): TaggedSuspendFunction {
        val streamer = ChunkStreamer(text, request, this, null)
        return TaggedSuspendFunction(6.toByte(), streamer)
    }

    /**
     * Sends a GET with no body, although the name suggests a post; only the path and token shape
     * the call.
     */
    suspend fun postCopyRequest(path: String, token: String): Envelope {
        val url = HashUtils.joinUrl(baseUrl, path)
        val builder = EditorState2()
        AttributeSetter.set(builder.history, url)
        builder.pendingActions.put("Authorization", "Bearer $token")
        return parseResponse(ExceptionFactory.newCall(builder, HttpMethod.GET, builder, client).execute())
    }

    suspend fun postCopyRequestWithBody(
        path: String,
        token: String,
        body: JsonObject?
    ): Envelope {
        val url = HashUtils.joinUrl(baseUrl, path)
        val builder = EditorState2()
        builder.setMode(HttpMethod.POST)
        AttributeSetter.set(builder.history, url)
        builder.pendingActions.put("Authorization", "Bearer $token")
        DrawInvalidator.applyConverter(builder, JsonConverter)
        // Both branches set the same fallback type info; only the body differs, and EmptyBody is
        // sent when body is null.
        if (body == null) {
            builder.lastResult = EmptyBody
            builder.setFallback(TypeInfo(JsonElement::class, elementType()))
        } else {
            builder.lastResult = body
            builder.setFallback(TypeInfo(JsonElement::class, elementType()))
        }
        return parseResponse(ExceptionFactory.newCall(builder, HttpMethod.POST, builder, client).execute())
    }

    // The runtime type may be unavailable; the class alone is used then.
    private fun elementType() = try {
        typeOf<JsonElement>()
    } catch (e: Throwable) {
        null
    }

    suspend fun parseResponse(response: HttpResponseBase): Envelope {
        // The status checks run in a fixed order. Any status not listed here whose code is below
        // 500 goes on to conversion.
        val status = response.timings
        if (status == ResponseStatus.UNAUTHORIZED || status == ResponseStatus.FORBIDDEN) {
            throw ShareFailureException(ErrorCode.AUTH, "登录状态失效，请重新登录")
        }
        if (status == ResponseStatus.TIMEOUT || status == ResponseStatus.GATEWAY_TIMEOUT) {
            throw ShareFailureException(ErrorCode.NETWORK, "网络超时，请重试")
        }
        if (status == ResponseStatus.BAD_REQUEST || status == ResponseStatus.UNPROCESSABLE) {
            throw ShareFailureException(ErrorCode.REQUEST_VALIDATION, "请求参数有误")
        }
        if (status == ResponseStatus.TOO_MANY_REQUESTS) {
            throw ShareFailureException(ErrorCode.RATE_LIMIT, "请求过于频繁，请稍后再试")
        }
        // This check runs after the named ones, so a gateway timeout reports NETWORK rather than
        // SYSTEM, even though its code is 500 or above.
        if (response.timings.code >= 500) {
            throw ShareFailureException(ErrorCode.SYSTEM, "服务暂时不可用（${response.timings.code}）")
        }
        try {
            val converter = response.request
            // The runtime type may be unavailable; the class alone is used then.
            val type = try {
                typeOf<Envelope>()
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(Envelope::class, type)
            return converter.convert(typeInfo) as Envelope
        } catch (e: Throwable) {
            throw ShareFailureException(ErrorCode.SYSTEM, "响应解析失败")
        }
    }

    companion object {
        @JvmStatic
        fun throwEnvelopeError(envelope: Envelope) {
            throw ShareFailureException(
                ErrorCode.MODEL,
                envelope.message ?: "生成失败（code ${envelope.code}）"
            )
        }

        @JvmStatic
        fun throwSafetyError(task: CompletionTask) {
            throw ShareFailureException(
                ErrorCode.SAFETY,
                EditorUtils.fillPlaceholder(
                    task.message ?: "内容包含敏感信息，请调整后重试",
                    (task.items + listOfNotNull(task.extra)).distinct()
                )
            )
        }
    }
}
