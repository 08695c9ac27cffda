package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * App 页面访问。
 */
@Serializable
data class PageVisit(
    val page: String,
) : BaseUserInfo() {
    // Not serialized; always reset to the fixed value on creation.
    @Transient
    override var type: String = "PageVisit"
}
