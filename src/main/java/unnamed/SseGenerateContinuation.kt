/*
 * Turns a ktor response from a generate request into BlockState emissions on the calling flow
 * collector. A non-success status emits one error state and returns. On success, lines from the
 * body channel are fed to an SseParser through its buffer, and each frame's non-null
 * client.parseStreamEvent result is emitted. After the channel ends, leftover buffered text and
 * parser.flush are processed, so frames still held by the parser come out last.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<BlockState>.generateSse(
    response: HttpResponse,
    client: AiRevisionClient,
) {
    client.log("generate -> status=" + response.status)
    if (!response.status.isSuccess()) {
        // 非成功状态时响应体是 JSON 错误体：已知业务错误码（1254、1255、1256、1258）转成对应的业务状态，
        // 其余按 HTTP 状态码归类为 Failure2。
        val raw = runCatching { response.body<String>() }.getOrNull()
        client.log("generate error body: " + raw)
        val parsed = raw?.let { body ->
            runCatching { client.json.decodeFromString(ErrorBody.serializer(), body) }.getOrNull()
        }
        val errorMessage = parsed?.message ?: ("生成失败（HTTP " + response.status.value + "）")
        // A known business code wins over the HTTP status: HTTP 402 with code 1254 emits
        // QuotaBlocked2(FREE_EXHAUSTED), not Failure2(QUOTA).
        val quota = when (parsed?.code) {
            1254 -> FreeStatus.FREE_EXHAUSTED
            1255 -> FreeStatus.VIP_DAILY_EXHAUSTED
            1256 -> FreeStatus.SVIP_RISK_CONTROL
            1258 -> FreeStatus.MEMBERSHIP_EXPIRED
            else -> null
        }
        if (quota != null) {
            emit(QuotaBlocked2(quota, errorMessage))
        } else {
            val statusCode = response.status.value
            val kind = when (statusCode) {
                401, 403 -> ErrorCode.AUTH
                451 -> ErrorCode.SAFETY
                400, 422 -> ErrorCode.REQUEST_VALIDATION
                // 404 shares SYSTEM with every 5xx code, and codes matching no branch, such as 409
                // or 418, fall through to MODEL.
                404, in 500..599 -> ErrorCode.SYSTEM
                402 -> ErrorCode.QUOTA
                429 -> ErrorCode.RATE_LIMIT
                else -> ErrorCode.MODEL
            }
            emit(Failure2(kind, errorMessage))
        }
        return
    }
    val channel = response.bodyAsChannel()
    val parser = SseParser()
    // 收到的事件帧数，仅用于日志。
    var eventFrames = 0
    // 每读到一行就补回换行并追加到解析器的缓冲区，再按 "\n" 切出完整的逻辑行交给解析器。
    val pending = parser.buffer
    while (true) {
        // A null line means the channel is exhausted; the line end stripped by the reader is
        // appended again so the split loop below finds it.
        val line = channel.readUTF8Line(Int.MAX_VALUE) ?: break
        pending.append(line).append('\n')
        val immediate = mutableListOf<SseFrame>()
        while (true) {
            val index = pending.indexOf('\n')
            if (index < 0) break
            val logicalLine = pending.substring(0, index).removeSuffix("\r")
            pending.delete(0, index + 1)
            parser.processLine(logicalLine, immediate)
        }
        for (frame in immediate) {
            eventFrames++
            client.log("sse frame event=" + frame.event + " data=" + frame.data.take(160))
            client.parseStreamEvent(frame)?.let { emit(it) }
        }
    }
    val tail = mutableListOf<SseFrame>()
    if (pending.isNotEmpty()) {
        // 缓冲区中剩下的末行没有换行。
        parser.processLine(pending.toString().removeSuffix("\r"), tail)
        pending.clear()
    }
    parser.flush(tail)  // 收尾，取出解析器尚未分发的帧
    for (frame in tail) {
        client.parseStreamEvent(frame)?.let { emit(it) }
    }
    client.log("sse ended, " + eventFrames + " frames")
}
