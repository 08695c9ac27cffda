/*
 * Records a click on account beta submit for a pool.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AccountBetaSubmitClick(
    val experimentKey: String,
    val pool: String,
) : BaseUserInfo() {
    /**
     * Fills in the shared experiment key, so only the pool needs to be given.
     */
    constructor(pool: String) : this("account-tools-waitlist-76", pool)
}
