/*
 * Wraps a WeChat authorization code as an auth source, reporting the WeChat provider and sending
 * the code in a JSON object under the key "code".
 */
package unnamed

import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class WeChatAuthRequest(
    val code: String
) : AuthFlowSource {
    override fun getAuthFlowProvider(): AuthFlowProvider =
        AuthFlowProvider.WeChat

    override fun getAuthSession(): JsonObject =
        JsonObject(mapOf("code" to JsonPrimitive(code)))

    override fun toString(): String = "WeChat(code=$code)"
}
