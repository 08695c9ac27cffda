package com.rennovel.vlogger.android.shoppinghost.photoblend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 选中的预设锚点信息
 */
@Parcelize
data class SelectedPresetAnchor(
    @JvmField
    val anchorId: String,
    @JvmField
    val previewUrl: String,
    @JvmField
    val anchorName: String,
    val thumbnailUrl: String?
) : Parcelable
