/*
 * Deletes a user's project folder. A folder that does not exist counts as success, and any
 * exception is logged and reported as false. A separate helper runs a local-file precheck for the
 * same ids.
 */
package unnamed

suspend fun deleteProjectFolder(userId: String, projectId: String): Boolean {
    return try {
        val folder = ProjectFolders.projectFolder(userId, projectId)
        // The result is the return value of deleteRecursively, which can be false for a partial
        // delete.
        if (folder.exists()) folder.deleteRecursively() else true
    } catch (e: Exception) {
        Logger5.w(LogCategory.SaleAnchor, "Failed to delete project folder: userId=$userId, projectId=$projectId", e)
        false
    }
}

fun precheckProjectFile(userId: String, projectId: String): Any? = MediaDecodeUtils.precheckLocalFile(2, userId, projectId).result
