/*
 * Records an account beta page visit, with its pool and which page view was shown.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import unnamed.SerializableAnnotation

@SerializableAnnotation
data class AccountBetaPageVisit(
    val experimentKey: String,
    val pool: String,
    val pageView: String,
) : BaseUserInfo() {
    /**
     * Fills in the shared experiment key, so callers pass only pool and page view.
     */
    constructor(pool: String, pageView: String) : this("account-tools-waitlist-76", pool, pageView)
}
