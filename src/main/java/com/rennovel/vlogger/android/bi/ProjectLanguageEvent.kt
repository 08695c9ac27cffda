/*
 * Serializable BaseUserInfo record whose only encoded field is language, which defaults to
 * ProjectLanguage.Default's code.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ProjectLanguageEvent(
    val language: String = ProjectLanguage.Default.code,
    @Transient
    val projectId: String = ""
) : BaseUserInfo() {
    /**
     * Copies projectId into the inherited id, and neither is serialized, so a decoded instance has
     * id "".
     */
    @Transient
    override var id = projectId
}
