/*
 * Wraps only the user's VipType for creating multiple videos.
 */
package com.rennovel.vlogger.android.aiavatar

import com.rennovel.foundation.network.response.VipType

data class AiAvatarCreateMultipleVideoUserRightsInfo(
    val vipType: VipType,
)
