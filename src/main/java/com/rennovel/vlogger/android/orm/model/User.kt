package com.rennovel.vlogger.android.orm.model

import unnamed.DatabaseModel
import unnamed.ElementMeta
import unnamed.hashWithSHA256

class User : DatabaseModel() {
    @JvmField
    var userId = ""

    @ElementMeta(ignore = true)
    private var loginMethod: String? = null
    var name: String? = null

    @ElementMeta(ignore = true)
    private var hashedUid: String? = null

    var email: String? = null
    var phone: String? = null
    var token: String? = null
    var lastLoginTime: Long? = null
    var avatarUrl: String? = null

    /**
     * Hashed from userId on first access only. A later setUserId does not change the stored value.
     */
    private val hashedUidLazy by lazy {
        userId.hashWithSHA256()
    }


    fun setUserId(id: String) {
        this.userId = id
    }
}
