package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps decoding independent of the class location; url defaults to empty
 * when absent.
 */
@Serializable
@SerialName("com.rennovel.vlogger.mine.data.RecordDialogActionConfig")
internal data class RecordDialogActionConfig(
    val url: String = ""
)
