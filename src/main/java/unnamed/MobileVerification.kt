/*
 * Mobile auth source. Its session is a JSON object holding only the token under
 * verification_token, so a token "abc" gives {"verification_token":"abc"}.
 */
package unnamed

import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class MobileVerification(val verificationToken: String) : AuthFlowSource {
    override fun getAuthFlowProvider(): AuthFlowProvider = AuthFlowProvider.Mobile
    override fun getAuthSession(): JsonObject = JsonObject(mapOf("verification_token" to JsonPrimitive(verificationToken)))

    override fun toString(): String = "Mobile(verificationToken=$verificationToken)"
}
