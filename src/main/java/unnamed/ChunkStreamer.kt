/*
 * Requests a generated short-video script from a remote completion service and re-emits it to a
 * flow collector as a simulated stream. invoke checks the login text and builds a JSON body whose
 * mode, template and parameters depend on the request's task type. It posts that body, then polls
 * the returned task every two seconds until the task leaves the pending or generating state or
 * sixty polls pass. The final status becomes either the trimmed content or a ShareFailureException
 * with a matching error code. A successful text is emitted as a marker followed by six-character
 * pieces.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ChunkStreamer(
    private val inputText: String?,
    private val request: ChatRequest,
    private val client: LegacyAiCopyGateway
) {
    suspend operator fun invoke(scope: FlowCollector<String>) {
        // A null, empty or whitespace-only inputText fails with ErrorCode.AUTH before any request
        // is made; the accepted value is passed as the second argument of every client call below.
        val text = inputText?.takeIf { it.isNotBlank() }
            ?: throw ShareFailureException(ErrorCode.AUTH, "未登录，无法调用写稿服务")
        
        // These four are read after the when, so every branch of it must assign all of them
        // exactly once.
        val writeMode: String
        val template: String
        val parameters: JsonObject
        val requiredFields: List<String>

        val userText = request.userText

        when (request.taskType) {
            AccessMode.WRITE -> {
                writeMode = "write"
                 requiredFields = listOf("keyword", "required")
                val params = mutableMapOf<String, JsonElement>()
                // A null userText becomes an empty keyword rather than failing.
                params["keyword"] = JsonPrimitive(userText ?: "")
                params["required"] = JsonPrimitive("")
                params["style"] = JsonPrimitive("")
                // Platform falls back to 通用 and length falls back to 300, which is sent as the
                // string "300" rather than as a number.
                val platform = request.platform ?: "通用"
                params["platform"] = JsonPrimitive(platform)
                val targetWordsStr = (request.targetWords ?: 300).toString()
                params["length"] = JsonPrimitive(targetWordsStr)

                parameters = JsonObject(params)

                template = "写一篇符合{{.platform}}爆款风格的口播短视频文案，文案主题是{{.keyword}}，文案内容长度要求{{.length}}个汉字，请首先确认字数要求，然后结合“{{.required}}进行内容规划与合理的拓展，如果要求字数较多，你可以通过举例子、丰富语言表达方式等方式以满足字数要求。接下来设计合适的“钩子开头”吸引观众，可以采取“设置悬念”“直戳痛点”“利益诱导”中的一种吸引用户的注意。而文案风格{{.style}}，根据文案用合适的称呼来称呼观众，但不局限于“家人们”“宝子们”，要丰富一些。最后不要输出你对于要求的确认，仅输出文案即可。内容禁止涉及未成年人不良、负面导向内容"

            }

            AccessMode.CHINESE_DETAIL -> {
                // This branch and READ_ALOUD build identical bodies: rewrite mode, sourceText as
                // text, and userText as the requirement only when it is not blank.
                writeMode = "rewrite"
                 requiredFields = listOf("text")
                val params = mutableMapOf<String, JsonElement>()
                params["text"] = JsonPrimitive(request.sourceText ?: "")
                params["use"] = JsonPrimitive("抖音")
                params["required"] = JsonPrimitive(userText?.takeIf { it.isNotBlank() }
                    ?: "按爆款口播风格改写")
                params["style"] = JsonPrimitive("")
                parameters = JsonObject(params)
                
                template = "请将下文改写，必须满足以下要求：1.理解原文，然后用{{.use}}爆款短视频口播文案特点进行改写，需要满足{{.required}}，如果没要求扩写缩写，改后字数要和原文差不多；2.首先改写开头，需要设计合理的钩子开头，使得文案更吸引人；3.改写后不允许出现一模一样的句子，但不能只是简单的删减，需要用“替换词汇”“重构句子”“举新的例子或观点”“改变表述主体”等方式；4.改写后的文案{{.style}}；5.根据文案用合适的称呼来称呼观众。不要输出你对于要求的确认，仅输出文案即可。以下是改稿原文：{{.text}}"
            }

            AccessMode.READ_ALOUD -> {
                writeMode = "rewrite"
                 requiredFields = listOf("text")
                val params = mutableMapOf<String, JsonElement>()
                params["text"] = JsonPrimitive(request.sourceText ?: "")
                params["use"] = JsonPrimitive("抖音")
                params["required"] = JsonPrimitive(userText?.takeIf { it.isNotBlank() }
                    ?: "按爆款口播风格改写")
                params["style"] = JsonPrimitive("")
                parameters = JsonObject(params)
                
                template = "请将下文改写，必须满足以下要求：1.理解原文，然后用{{.use}}爆款短视频口播文案特点进行改写，需要满足{{.required}}，如果没要求扩写缩写，改后字数要和原文差不多；2.首先改写开头，需要设计合理的钩子开头，使得文案更吸引人；3.改写后不允许出现一模一样的句子，但不能只是简单的删减，需要用“替换词汇”“重构句子”“举新的例子或观点”“改变表述主体”等方式；4.改写后的文案{{.style}}；5.根据文案用合适的称呼来称呼观众。不要输出你对于要求的确认，仅输出文案即可。以下是改稿原文：{{.text}}"
            }
        }

        val body = mutableMapOf<String, JsonElement>()
        // A full stop is appended to whichever template was chosen; the {{.name}} placeholders are
        // sent unfilled, alongside parameters whose keys match them.
        body["template"] = JsonPrimitive("$template。")
        body["parameters"] = parameters
        body["text_type"] = JsonPrimitive(writeMode)

        val fieldsJson = mutableListOf<JsonElement>()
        requiredFields.forEach { fieldsJson.add(JsonPrimitive(it)) }
        // Lists the parameter names chosen in each branch: keyword and required for write, text
        // for rewrite.
        body["required_classified_fields"] = JsonArray(fieldsJson)

        val labelsJson = mutableListOf<JsonElement>()
        labelsJson.add(JsonPrimitive("politics"))
        body["blocked_classified_labels"] = JsonArray(labelsJson)

        val bodyObj = JsonObject(body)

        // The path ends in the mode, so write and rewrite go to different endpoints; missing data
        // or a blocked result ends the call through the client's throw helpers.
        var env = client.postCopyRequestWithBody("/v1/ai_text_completions/$writeMode", text, bodyObj)
        var created = env.data ?: client.throwEnvelopeError(env)
        if (created.blocked == true) client.throwSafetyError(created)

        // Poll the task every 2 s while it is still running, at most 60 times.
        repeat(60) {
            // Once the status leaves pending or generating, return@repeat only skips the rest of
            // this iteration, so the remaining iterations return at once without polling.
            if (created.status != "pending" && created.status != "generating") return@repeat
            delay(2000)
            // A null taskId yields a path ending in a slash.
            val taskId = created.taskId ?: ""
            env = client.postCopyRequest("/v1/ai_text_completions/$writeMode/$taskId", text)
            created = env.data ?: client.throwEnvelopeError(env)
            if (created.blocked == true) client.throwSafetyError(created)
        }

        // Sixty polls at 2000 ms give about two minutes; a task still pending or generating after
        // that is reported as a NETWORK timeout, and an unrecognised status is reported as SYSTEM.
        val result = when (created.status) {
            "finished" -> created.content?.trim().orEmpty()
            "failed", "error" -> throw ShareFailureException(
                ErrorCode.MODEL,
                created.errorMessage ?: "生成失败，请重试"
            )

            "pending", "generating" -> throw ShareFailureException(ErrorCode.NETWORK, "生成超时，请重试")
            else -> throw ShareFailureException(
                ErrorCode.SYSTEM,
                created.errorMessage ?: "生成状态未知：${created.status}"
            )
        }
        // A finished task whose content is null or only whitespace also ends here.
        if (result.isEmpty()) {
            throw ShareFailureException(ErrorCode.MODEL, "生成结果为空，请重试")
        }

        // The marker is emitted only after a non-empty result exists, so a collector never sees it
        // for a failed task.
        scope.emit("<<<BODY>>>")

        var idx = 0
        while (idx < result.length) {
            // Example: a 14-character result emits pieces of 6, 6 and 2 characters, each followed
            // by a 12 ms pause.
            val next = minOf(idx + 6, result.length)
            val chunk = result.substring(idx, next)
            scope.emit(chunk)
            idx = next
            delay(12)
        }
    }
}
