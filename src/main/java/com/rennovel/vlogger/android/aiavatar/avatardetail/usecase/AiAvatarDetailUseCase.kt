package com.rennovel.vlogger.android.aiavatar.avatardetail.usecase

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto

class AiAvatarDetailUseCase {
    /**
     * Names the screen that opened the detail page; the activity requires it as the "from" extra.
     */
    enum class FromPage {
        AvatarList,
        AvatarCreate
    }

    /**
     * AI 形象详情
     * @param core 核心数据
     * @param isCollected 是否已收藏
     */
    data class AiAvatarDetail(
        val core: AiAvatarDetailDto,
        val isCollected: Boolean
    )
}
