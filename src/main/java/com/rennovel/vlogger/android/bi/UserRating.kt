/*
 * Serializable rating event with mutable fields that default to zero, null and false, so it can be
 * filled in step by step.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable

@Serializable
data class UserRating(
    var rating: Int = 0,
    var feedback: String? = null,
    var submitted: Boolean = false,
    var openStore: Boolean = false,
) : BaseUserInfo()
