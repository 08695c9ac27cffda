/*
 * Records account beta input for a pool under an experiment key.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AccountBetaInputEvent(
    val experimentKey: String,
    val pool: String,
) : BaseUserInfo() {
    /**
     * Uses the same fixed experiment key as the other account beta events.
     */
    constructor(pool: String) : this("account-tools-waitlist-76", pool)
}
