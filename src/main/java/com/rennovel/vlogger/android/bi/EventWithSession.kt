/*
 * Serializable BaseUserInfo that also implements TextAccessor through a mutable text property.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.TextAccessor

@Serializable
class EventWithSession : BaseUserInfo(), TextAccessor {
    /**
     * Transient, so text is never encoded and comes back null after decoding.
     */
    @Transient
    override var text: String? = null
}
