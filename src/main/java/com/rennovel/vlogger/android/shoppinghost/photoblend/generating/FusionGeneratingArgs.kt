package com.rennovel.vlogger.android.shoppinghost.photoblend.generating

import com.rennovel.foundation.network.request.DisplayMode
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class FusionGeneratingArgs(
    val firstImgUri: String?,
    val selectedPresetAnchorId: String?,
    val selectedPresetAnchorName: String?,
    val selectedPresetAnchorPreviewUrl: String?,
    val secondImgUri: String?,
    val type: DisplayMode,
    val fusionProjectId: Long? = null,
    val refFusionAnchorId: String? = null,
    val refFusionAnchorPreviewUrl: String? = null,
    val option: String? = null,
    val prompt: String? = null,
) {
    /**
     * Without a fusionProjectId, secondImgUri is required, plus a first image URI or a preset
     * anchor id or preview URL; otherwise construction throws IllegalStateException.
     */
    init {
        if (fusionProjectId == null) {
            checkNotNull(secondImgUri) { "secondImgUri is null" }
            check(
                !(firstImgUri == null
                        && selectedPresetAnchorId == null
                        && selectedPresetAnchorPreviewUrl == null)
            )
        }
    }
}
