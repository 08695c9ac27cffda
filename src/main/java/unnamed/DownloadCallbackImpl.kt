/*
 * Handles the end of a patch download for a resource. A successful outcome is checked by MD5 and
 * file size, merged into the unzip directory, and reported through resTask.finishTasks. A failed
 * outcome goes to ErrorReporter2 and is passed on unchanged. Every path stops startAt once and
 * calls finishTasks once. Any failure after a successful download also deletes the unzip
 * directory.
 */
package unnamed

class DownloadCallbackImpl(
    private val resTask: ResTask,
    private val res: RequestBase,
    description: String,
    private val sourcePatchPath: String,
    private val diffInfo: DiffInfo,
    private val sourceRequest: DownloadRequest,
    private val targetResPath: DownloadRequest,
    private val resTimed: IRequestState,
    private val startAt: TaskTimer,
) : (CodeMessage) -> Unit {
    override fun invoke(outcome: CodeMessage) {
        if (outcome.isOk) {
            res.id
            RecorderAppHolder.app
            val unzipDir =
                MaterialIcons.getUnzipDirPath(res)
            val localPath = diffInfo.localPath
            // A checksum or size mismatch ends here with code 5006, before any merge is tried.
            if (!PatchFiles.md5Matches(localPath, diffInfo.checksum, diffInfo.fileSize)) {
                startAt.stop()
                val cmd = CodeMessage()
                cmd.code = 5006
                cmd.message = ("Invalid Res(${res.id}) Patch File:  $localPath")
                //clear all output dir
                PatchFiles.deleteDir(unzipDir)
                resTask.finishTasks(res, cmd, localPath, resTimed)
                return
            }

            // An exception from decryptFile becomes a code 5007 result; finally stops the timer
            // whether decryptFile returned or threw.
            val mergeResult: CodeMessage = try {
                ResTask.decryptFile(localPath, unzipDir, sourceRequest, targetResPath)

            } catch (e: Exception) {
                CodeMessage().apply {
                    code = 5007
                    message = ("Perform Res(${
                        res.id
                    }) Patch Merge Exception: ${e.message}")
                }
            } finally {
                startAt.stop()
            }
            if (!mergeResult.isOk) {
                PatchFiles.deleteDir(unzipDir)
                RecorderAppHolder.app
                resTask.finishTasks(res, mergeResult, localPath, resTimed)
            } else {
                // 设置新的本地路径
                targetResPath.installPath = unzipDir
                targetResPath.unzipPath = unzipDir
                res.merged = true
                // 标记完成
                RecorderAppHolder.app
                // Success is reported with a new default CodeMessage, and the patch file path is
                // passed along.
                resTask.finishTasks(
                    res, CodeMessage(), localPath, resTimed
                )

            }
        } else {
            startAt.stop()
            res.id

            ErrorReporter2.report(
                outcome
            )
            RecorderAppHolder.app
            // This path passes sourcePatchPath, not the local patch path, to finishTasks.
            resTask.finishTasks(res, outcome, sourcePatchPath, resTimed)
        }
    }
}
