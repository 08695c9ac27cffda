/*
 * Upper-case constants map to lower-case wire names through @SerialName, so DAILY reads and writes
 * as "daily".
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The period a post-effect removal free count covers; the server names it in lower case. */
@Serializable
enum class PosteffectRemovalFreeCountWindow {
    @SerialName("daily")
    DAILY,

    @SerialName("monthly")
    MONTHLY,

    @SerialName("overall")
    OVERALL,
}
