/*
 * Carries out one local cloud-space video action chosen by kind and posts its outcome to
 * resultChannel. Kind 0 deletes the record. Kind 1 fills in owner, timestamp and a file hash, puts
 * the task first in the upload list and stores it. Any other kind removes the task, adjusts quota
 * usage and deletes its working directory.
 */
package unnamed

import java.io.File
import kotlin.io.deleteRecursively

internal class LocalCloudSpaceSaver(
    private val kind: Byte,
    private val viewModel: VideoUploadViewModel,
    private val localVideo: CloudSpaceVideoTask,
    private val resultChannel: MutableStateStore<Any?>) {
    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                CloudSpaceRepository.dao().deleteVideo(localVideo)
                resultChannel.postValue(Unit)
            }
            1 -> {
                localVideo.user = SessionHolder.currentUser
                localVideo.createdAt = System.currentTimeMillis()
                // filePath becomes the hex MD5 digest of the file at sourcePath, which must be
                // non-null or this throws.
                localVideo.filePath = IconFactory.toHex(
                    HashText.digest(File(localVideo.sourcePath!!), "MD5")
                )
                viewModel.getUploadTasks().add(0, localVideo)
                LogUtil.d(CloudSpaceRepository.TAG, "create local cloud space video")
                CloudSpaceRepository.dao().insertVideo(localVideo)
                resultChannel.postValue(viewModel.getUploadTasks())
            }
            else -> {
                val progress = viewModel.uploadProgressLive
                if (!viewModel.repository.removeTask(localVideo)) {
                    // removeFailed
                    resultChannel.postValue(-1)
                    return
                }

                // The index is read before removal so observers learn the row position; indexOf
                // gives -1 when the task is not in the list.
                val index = viewModel.getUploadTasks().indexOf(localVideo)
                viewModel.getUploadTasks().remove(localVideo)

                resultChannel.postValue(index)
                // usedSize drops by sourceSize only for tasks with a non-empty remoteKey, and only
                // when a usage value is already present.
                if (localVideo.remoteKey.isNotEmpty()) {
                    val cloudSpaceUsage = progress.value as UserCloudSpaceResponse?
                    if (null != cloudSpaceUsage) {
                        cloudSpaceUsage.usedSize -= localVideo.sourceSize
                        progress.postValue(cloudSpaceUsage)
                    }
                }
                val uploadWorkingDir = localVideo.ensureWorkDir()
                if (null != uploadWorkingDir) {
                    File(uploadWorkingDir).deleteRecursively()
                }
            }
        }
    }
}
