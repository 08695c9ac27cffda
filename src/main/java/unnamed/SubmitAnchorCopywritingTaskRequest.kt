package unnamed

import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.foundation.network.request.SaleAnchorMode
import com.rennovel.foundation.network.request.saleanchor.SceneType
import kotlinx.serialization.Serializable

/**
 * Only sceneType is required. Null fields are left out of the output unless the format encodes
 * defaults.
 */
@Serializable
data class SubmitAnchorCopywritingTaskRequest(
    val sceneType: SceneType,
    val expectedWordCount: Int? = null,
    val saleAnchorMode: SaleAnchorMode? = null,
    val displayMode: DisplayMode? = null,
    val saleAnchorId: String? = null,
    val integratedImgBucket:String? = null,
    val integratedImgPath: String? = null,
    val humanImgBucket: String? = null,
    val humanImgPath: String? = null,
    val humanDescription: String? = null,
    val productImgBucket: String? = null,
    val productImgPath: String? = null,
    val productDescription: String? = null
)
