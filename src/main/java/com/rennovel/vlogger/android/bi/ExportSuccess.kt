package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 导出完成时
 */
@Serializable
class ExportSuccess : BaseUserInfo()
