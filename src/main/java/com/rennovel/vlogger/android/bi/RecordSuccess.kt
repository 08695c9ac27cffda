/*
 * Marks a successful recording as a serializable event with no fields beyond those inherited from
 * BaseUserInfo.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
class RecordSuccess : BaseUserInfo()
