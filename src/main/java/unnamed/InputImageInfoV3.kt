/*
 * Bundles the inputs of one request: a required product image uri and model image type, plus
 * optional descriptions, a logo, a model image and preset model details.
 */
package unnamed

import android.net.Uri

data class InputImageInfoV3(
    val productImageUri: Uri,
    val productDescription: String?,
    val logoImageUri: Uri?,
    val modelImageType: String,
    val modelImageUri: Uri?,
    val modelDescription: String?,
    val presetModelImageId: String?,
    val presetModelName: String?,
    val presetThumbnailUrl: String?,
    val presetOriginalImageUrl: String?
)
