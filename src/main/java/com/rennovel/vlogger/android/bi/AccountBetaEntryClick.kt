/*
 * Records a click on the account beta entry, with its pool and booking status.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AccountBetaEntryClick(
    val experimentKey: String,
    val pool: String,
    val bookingStatus: String,
) : BaseUserInfo() {
    /**
     * Fills in the fixed experiment key, so callers pass only pool and booking status.
     */
    constructor(pool: String, bookingStatus: String) : this("account-tools-waitlist-76", pool, bookingStatus)
}
