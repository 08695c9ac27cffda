/*
 * Immutable value pairing a project id and language with its script text.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

data class EntryProject(
    val id: Long,
    val language: ProjectLanguage,
    val scriptText: String,
    val exempt: Boolean
)
