/*
 * Parcelable pairing of an avatar detail with its chosen preview aspect ratio.
 */
package com.rennovel.vlogger.android.aiavatar.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiAvatarSelectInfo(
    val detail: AiAvatarDetailDto,
    val aspectRatio: AiAvatarDetailDto.PreviewAspectRatio,
) : Parcelable
