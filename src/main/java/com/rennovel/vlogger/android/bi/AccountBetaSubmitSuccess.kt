/*
 * Records a successful account beta submission with its pool and submitted content.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AccountBetaSubmitSuccess(
    val experimentKey: String,
    val pool: String,
    val submitContent: String,
) : BaseUserInfo() {
    /**
     * Fills in the shared experiment key, so callers pass only pool and submitted content.
     */
    constructor(pool: String, submitContent: String) : this("account-tools-waitlist-76", pool, submitContent)
}
