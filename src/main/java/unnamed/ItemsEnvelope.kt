package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Items defaults to empty, so JSON without an items field still decodes.
 */
@Serializable
@SerialName("com.rennovel.vlogger.android.videoeditor.styletemplate.ItemsEnvelope")
data class ItemsEnvelope<T>(
    val items: List<T> = emptyList(),
)
