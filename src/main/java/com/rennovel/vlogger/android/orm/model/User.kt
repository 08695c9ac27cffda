/*
 * Describes a user record with public JvmField properties. userId defaults to an empty string and
 * the other fields to null, and loginMethod and hashedUid carry ElementMeta(ignore = true).
 */
package com.rennovel.vlogger.android.orm.model

import unnamed.DatabaseModel
import unnamed.ElementMeta
import unnamed.hashWithSHA256

class User : DatabaseModel() {
    @JvmField
    var userId = ""

    @ElementMeta(ignore = true)
    @JvmField
    var loginMethod: String? = null
    @JvmField
    var name: String? = null

    @ElementMeta(ignore = true)
    @JvmField
    var hashedUid: String? = null

    @JvmField
    var email: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var token: String? = null
    @JvmField
    var lastLoginTime: Long? = null
    @JvmField
    var avatarUrl: String? = null

    private val hashedUidLazy by lazy {
        userId.hashWithSHA256()
    }


    fun setUserId(id: String) {
        this.userId = id
    }
}
