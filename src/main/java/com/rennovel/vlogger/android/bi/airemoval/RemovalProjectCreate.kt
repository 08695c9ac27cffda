/*
 * Carries a removal project's task ID and source, plus an optional mode, removal target and
 * watermark count, alongside the data inherited from BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi.airemoval

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.x2c

@x2c
data class RemovalProjectCreate(

  /** 任务 ID */
  val projectId: String,

  /** 来源 */
  val entrySource: String,

  /** 模式 */
  val mode: String?,

  /** 去除对象 */
  val removeTarget: String?,

  /** 水印数量 */
  val watermarksNum: Int?,
) : BaseUserInfo()
