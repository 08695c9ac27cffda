/*
 * Serializable settings: both flags are required keys despite being nullable, and the four asr
 * values default to null.
 */
package unnamed

import com.rennovel.foundation.network.response.AsrModelType
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalFeatures(
    val retakeSentence: Boolean?,
    val customizableAR: Boolean?,
    val asrModelUrl: String? = null,
    val asrModelMd5: String? = null,
    val asrModelType: AsrModelType? = null,
    val asrRemoteStorage: String? = null,
)
