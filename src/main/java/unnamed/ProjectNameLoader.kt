/*
 * Parses a projectId extra from an activity result and returns that project's script content. A
 * missing or unparsable id, or any exception from loading, gives null.
 */
package unnamed

import androidx.activity.result.ActivityResult

class ProjectNameLoader(private val result: ActivityResult) {
    
    suspend fun load(): String? {
        val intent = result.data ?: return null
        val projectIdString = intent.getStringExtra("projectId") ?: return null
        val projectId = projectIdString.toLongOrNull() ?: return null
        return runCatching {
            ProjectSync.loadProject(projectId)?.scriptItem?.content
        }.getOrNull()
    }
    
}
