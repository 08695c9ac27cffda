/*
 * Serializable BaseUserInfo record that encodes only isUnScriptProject and leaves event out of the
 * output.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ProjectVideosEvent(
    @Transient
    val event: Event? = null,
    val isUnScriptProject: Boolean
) : BaseUserInfo(){
    /**
     * The inherited type takes event's toString, or "ProjectVideosEvent" when event is null, and
     * is not serialized here.
     */
    @Transient
    override var type: String = event?.toString() ?: "ProjectVideosEvent"
}
