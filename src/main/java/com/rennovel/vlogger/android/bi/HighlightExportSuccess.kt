package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

/**
 * 高光导出时的当前配置
 */
@Serializable
data class HighlightExportSuccess(
  val aiHighlightEnabled: Boolean,
  val templateId: String? = null,
  val templateModified: Boolean? = null,
  val textColor: String? = null,
  val fontSize: Float? = null,
  val textOpacity: Float? = null,
  val letterSpacing: Float? = null,
  val textStyle: List<String>? = null,
  val strokeColor: String? = null,
  val strokeWidth: Float? = null,
  val backgroundColor: String? = null,
  val backgroundOpacity: Float? = null,
  val fontFamily: String? = null,
) : BaseUserInfo()
