/*
 * Carries one persona answer submission as a serializable event: the answer's index, text and
 * value, under snake_case keys, plus BaseUserInfo's fields.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserPersonaSubmitClick(
    @SerialName("persona_index")
    val personaIndex: Int,
    @SerialName("persona_answer")
    val personaAnswer: String,
    @SerialName("persona_value")
    val personaValue: String,
) : BaseUserInfo() {
}
