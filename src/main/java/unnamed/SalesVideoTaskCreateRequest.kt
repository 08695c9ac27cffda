package unnamed

import com.rennovel.foundation.network.request.AudioMode
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.request.SaleAnchorMode
import kotlinx.serialization.Serializable

/**
 * drivenImageBucket, drivenImagePath, saleAnchorId, displayMode and drivenAudioBucket have no
 * defaults, so callers must pass them even when null.
 */
@Serializable
data class SalesVideoTaskCreateRequest(
    val drivenImageBucket: String?,
    val drivenImagePath: String?,
    val saleAnchorMode: SaleAnchorMode,
    val saleAnchorId: String?,
    val displayMode: DisplayMode?,
    val audioMode: AudioMode,
    val voiceId: String? = null,
    val drivenText: String? = null,
    val drivenAudioPath: String? = null,
    val drivenAudioDuration: Long? = null,
    val drivenAudioBucket: String?,
    val drivenAudioSpeed: Double? = null,
) {
    init {
        // displayMode cannot be null when saleAnchorMode is Fusion
        if (saleAnchorMode == SaleAnchorMode.Fusion && displayMode == null) {
            // error() throws IllegalStateException, so a Fusion request without displayMode is
            // never built.
            error("displayMode must not be null in Fusion mode.")
        }
    }
}
