/*
 * An error record that takes a caller trace for severe errors and counts two records as equal when
 * their name and code match.
 */
package com.rennovel.foundation.bi

import kotlinx.serialization.Serializable
import unnamed.TraceUtil
import java.util.Date

@Serializable
internal class ErrorInfo(
    var level: Int,
    var name: String,
    var code: String?,
    var details: String? = null,
    skipTrace: Boolean
) :
    BaseUserInfo() {
    var statusCode: Int? = null
    var traceId: String? = null

    init {
        Date()
        // A trace is taken only when it is not skipped and the level is 6 or more, so level 5 gets
        // none.
        if (!skipTrace && level >= 6) {
            this.traceId = TraceUtil.getCallerTrace()
        }
    }

    /**
     * Level, details, status and trace are ignored here. hashCode uses the same two fields, so the
     * two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ErrorInfo) {
            if (other.name == name && other.code == code) {
                return true
            }
        }
        return false
    }

    @Override
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }
}
